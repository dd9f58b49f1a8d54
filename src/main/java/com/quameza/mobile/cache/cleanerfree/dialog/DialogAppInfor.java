/*
 * Builds an AlertDialog from a custom layout filled from appInfo. Icon, name and the APK file's
 * size come straight from it. Version, install date and the permission list come from a
 * PackageManager lookup with GET_PERMISSIONS. If that lookup fails, the stack trace is printed,
 * those three stay unfilled, and the dialog still shows. click starts the system uninstall for the
 * package when the uninstall button is tapped, and closes the dialog in every case.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quameza.mobile.cache.cleanerfree.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import app.common.AppUtils;
import app.model.AppInfo;

/**
 * The facts of an app and its permissions, with uninstall. Uninstall hands the app to the
 * system's uninstaller; both buttons close the dialog.
 */
public class DialogAppInfor extends DialogFragment {
    /**
     * Must be set before the dialog is created; onCreateDialog reads its icon, name and
     * ApplicationInfo.
     */
    public AppInfo appInfo;
    public Listener listener;
    public RoundedImageView imIconApp;
    public TextView tvAppName;
    public TextView tvVersion;
    public TextView tvDate;
    public TextView tvSize;
    public RecyclerView rcvPermisson;

    public interface Listener {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, since the dialog window does not exist yet; setView attaches it
        // when the AlertDialog is built.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_app_infor, null);
        // Binding comes before any view field is read below.
        ButterKnife.bind(this, view);
        imIconApp.setImageDrawable(appInfo.icon);
        tvAppName.setText(appInfo.appName);
        // File.length of sourceDir gives the base APK's size in bytes, or 0 if the file cannot be
        // read.
        tvSize.setText(getString(R.string.app_size, AppUtils.formatSize(new File(appInfo.info.sourceDir).length())));
        rcvPermisson.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // GET_PERMISSIONS asks for requestedPermissions to be filled in; the call throws if
            // the package is no longer installed.
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(appInfo.info.packageName, PackageManager.GET_PERMISSIONS);
            tvVersion.setText(getString(R.string.app_version, info.versionName));
            tvDate.setText(getString(R.string.install_date, DateFormat.getDateInstance().format(new Date(info.firstInstallTime))));
            // An app that requests no permissions gives null. An empty array takes its place, so
            // the list shows no rows instead of failing.
            rcvPermisson.setAdapter(new PermissionAdapter(info.requestedPermissions == null ? new String[0] : info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_uninstall) {
            // ACTION_DELETE with a package: URI opens the system's uninstall confirmation; removal
            // happens only if the user confirms there.
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + appInfo.info.packageName)));
        }
        // Runs for every view, so any button other than uninstall just closes the dialog.
        dismiss();
    }

    /** One line for each permission the app asks for. */
    static class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same array that was passed in; one row per entry.
         */
        final String[] permissions;

        PermissionAdapter(String[] permissions) {
            this.permissions = permissions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
            // is the platform's single TextView layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(permissions[position]);
        }

        @Override
        public int getItemCount() {
            return permissions.length;
        }
    }
}
