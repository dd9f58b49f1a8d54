/*
 * Feeds an animated expandable list of installed apps, with one group per AppGroup and one child
 * per ApplicationInfo in that group's apps list. Group rows show the title and count. Child rows
 * show the label, the APK file size, the icon and, for groups of type 0, an uninstall button.
 * Tapping uninstall records the group and child positions on the AppManagerActivity, then opens
 * the system uninstall screen for a result with request code 1. Tapping the row opens the system
 * app details screen. The listener passed in must be an AppManagerCallback, because both click
 * handlers cast it to reach the activity.
 */
package app.cache.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;
import com.safedk.android.utils.Logger;

import app.cache.cleaner.main.core.model.AppGroup;
import app.appmanager.listener.AppManagerCallback;
import app.common.AppUtils;
import app.util.GeneralUtils;

import java.io.File;
import java.util.List;

public class AppManagerAdapter extends AnimatedExpandableListView.ExpandableAdapter {
    public LayoutInflater inflater;
    /**
     * Held by reference, because Java assignment does not copy the list, so changes the caller
     * makes to it appear in rows built afterwards.
     */
    public List<AppGroup> groups;
    public AppManagerListener listener;
    /**
     * Taken once from the constructor's context and used on every child bind to load the label and
     * icon.
     */
    public PackageManager packageManager;

    public static class ChildViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
        public TextView uninstallView;

        public ChildViewHolder() {
        }
    }

    public static class GroupViewHolder {
        public TextView nameView;
        public TextView sizeView;

        public GroupViewHolder() {
        }
    }

    /**
     * Declares no methods; the click handlers cast it to AppManagerCallback to reach the activity.
     */
    public interface AppManagerListener {
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so the same child id recurs in every group; child 0 of each
        // group has id 0.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public AppManagerAdapter(Context context, List<AppGroup> list, AppManagerListener appManagerListener) {
        this.inflater = LayoutInflater.from(context);
        this.groups = list;
        this.listener = appManagerListener;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        AppGroup appGroup = this.groups.get(groupPosition);
        // A new row is inflated only when no recycled view is passed in; otherwise the holder
        // stored in the tag is reused, which avoids repeating the findViewById lookups.
        if (view == null) {
            GroupViewHolder newGroupViewHolder = new GroupViewHolder();
            view = this.inflater.inflate(R.layout.item_header_app_manager, parent, false);
            newGroupViewHolder.nameView = (TextView) view.findViewById(R.id.tvNameHeaderAppManager);
            newGroupViewHolder.sizeView = (TextView) view.findViewById(R.id.tvHeaderSizeAppManager);
            view.setTag(newGroupViewHolder);
            groupViewHolder = newGroupViewHolder;
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        groupViewHolder.nameView.setText(appGroup.title);
        // The header's size view shows the group's count as a plain number, not a byte size.
        groupViewHolder.sizeView.setText(String.valueOf(appGroup.count));
        return view;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Looked up before the recycle check so that new and recycled rows bind the same app.
        ApplicationInfo applicationInfo = this.groups.get(groupPosition).apps.get(childPosition);
        if (view == null) {
            ChildViewHolder newChildViewHolder = new ChildViewHolder();
            View inflate = this.inflater.inflate(R.layout.item_app_manager, parent, false);
            newChildViewHolder.nameView = (TextView) inflate.findViewById(R.id.tvName);
            // A TextView runs a marquee only while selected, so this lets long names scroll if the
            // layout turns on marquee ellipsizing.
            newChildViewHolder.nameView.setSelected(true);
            newChildViewHolder.sizeView = (TextView) inflate.findViewById(R.id.tvSize);
            newChildViewHolder.iconView = (ImageView) inflate.findViewById(R.id.imgIconApp);
            newChildViewHolder.uninstallView = (TextView) inflate.findViewById(R.id.btnUninstall);
            inflate.setTag(newChildViewHolder);
            childViewHolder = newChildViewHolder;
            view = inflate;
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        childViewHolder.nameView.setText(applicationInfo.loadLabel(this.packageManager));
        // Only the file at publicSourceDir is measured, so the size is that APK alone, without
        // data or cache; File.length() returns 0 when the file cannot be read.
        childViewHolder.sizeView.setText(AppUtils.formatSize(new File(applicationInfo.publicSourceDir).length()));
        Drawable loadIcon = applicationInfo.loadIcon(this.packageManager);
        childViewHolder.iconView.setImageDrawable(loadIcon);
        TextView textView = childViewHolder.uninstallView;
        // The uninstall button is VISIBLE only in groups whose flag is 0, and GONE
        // otherwise.
        textView.setVisibility(this.groups.get(groupPosition).type == 0 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled row acts on the positions captured
        // for its current app and not on those of its earlier one.
        childViewHolder.uninstallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                AppManagerCallback callback = (AppManagerCallback) AppManagerAdapter.this.listener;
                AppManagerActivity activity = callback.activity;
                // Remember which app is being uninstalled for the result callback
                activity.selectedGroupPosition = groupPosition;
                activity.selectedChildPosition = childPosition;
                // Reads the activity's groups, the same list this adapter holds.
                ApplicationInfo info = activity.groups.get(groupPosition).apps.get(childPosition);
                // The package: URI names the app to remove, and RETURN_RESULT asks the system to
                // report the outcome to onActivityResult under request code 1.
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                intent.setData(Uri.parse(GeneralUtils.newBuilder("package:").append(info.packageName).toString()));
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                safeStartActivityForResult(callback.activity, intent, 1);
            }

            // Logs the call first; a null intent makes the method return without starting
            // anything.
            public static void safeStartActivityForResult(FragmentActivity activity, Intent intent, int requestCode) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
                if (intent == null) {
                    return;
                }
                activity.startActivityForResult(intent, requestCode);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                AppManagerCallback callback = (AppManagerCallback) AppManagerAdapter.this.listener;
                // The row opens settings only when the app has a package name, which is then
                // placed in a package: URI for the details screen.
                if (callback.activity.groups.get(groupPosition).apps.get(childPosition).packageName != null) {
                    Intent intent = new Intent();
                    // With CLEAR_TOP, an existing instance of the target activity already in the
                    // task has the activities above it cleared instead of a new copy being
                    // stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse(GeneralUtils.newBuilder("package:")
                            .append(callback.activity.groups.get(groupPosition).apps.get(childPosition).packageName)
                            .toString()));
                    safeStartActivity(callback.activity, intent);
                }
            }

            // Same guard as the uninstall helper: log, then return early on a null intent.
            public static void safeStartActivity(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Child counts come straight from each group's apps list, which matches the indexes that
        // getRealChildView and getChild use.
        return this.groups.get(groupPosition).apps.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).apps.get(childPosition);
    }
}
