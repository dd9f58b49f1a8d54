/*
 * Binds the app-selection screen's toolbar, list and progress views into AppSelectActivity and
 * wires the toolbar menu icon. When the icon is clicked, the handler collects the package names of
 * every selected AppInfo in the activity's appList. It saves that list according to the activity's
 * current SelectMode and then closes the activity.
 */
package com.quameza.mobile.cache.cleanerfree.screen.listAppSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.quameza.mobile.cache.cleanerfree.R;
import com.google.gson.Gson;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import app.ads.AppPrefs;
import app.util.GeneralUtils;
import app.model.AppInfo;
import app.cache.model.PackageList;

import java.util.ArrayList;

public class AppSelectActivity_ViewBinding implements Unbinder {

    @UiThread
    public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {
        target.imBack = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.tvToolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcvApp = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        target.mGoogleProgressBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.google_progress, "field 'mGoogleProgressBar'"), R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
        target.tvContent = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // One lookup supplies both the imActionToolbar field and the view that receives the click
        // listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'clickBack'");
        target.imActionToolbar = butterknife.internal.Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppSelectActivity activity = target;
                // This check passes whenever this listener runs, since it is attached only to the
                // view with this id.
                if (view.getId() == R.id.id_menu_toolbar) {
                    // Store the package names of the checked apps for the current selection mode
                    ArrayList<String> list = new ArrayList<>();
                    for (AppInfo app : activity.appList) {
                        if (app.selected) {
                            list.add(app.info.packageName);
                        }
                    }
                    // IGNORE and GAME_BOOST each store the list as Gson JSON under their own
                    // preference key, and WHILE_LIST_VIRUS hands it to
                    // GeneralUtils.saveVirusWhiteList. Any other mode saves nothing, but the
                    // activity still finishes.
                    AppSelectActivity.SelectMode mode = activity.mode;
                    if (mode == AppSelectActivity.SelectMode.IGNORE) {
                        // With nothing selected, a PackageList wrapping an empty list is still
                        // serialized and written, replacing whatever that key held before.
                        String s = new Gson().toJson(new PackageList(list));
                        AppPrefs.putString(GeneralUtils.context, "list app skip", s);
                    } else if (mode == AppSelectActivity.SelectMode.GAME_BOOST) {
                        String s = new Gson().toJson(new PackageList(list));
                        AppPrefs.putString(GeneralUtils.context, "list app game boost", s);
                    } else if (mode == AppSelectActivity.SelectMode.WHILE_LIST_VIRUS) {
                        GeneralUtils.saveVirusWhiteList(list);
                    }
                    // Runs after any save, so the screen closes whether or not a list was stored.
                    activity.finish();
                }
            }
        });
    }

    /**
     * Leaves the target's fields and the click listener in place; nothing is released here.
     */
    @Override
    public void unbind() {
        // No binding state is held here
    }
}
