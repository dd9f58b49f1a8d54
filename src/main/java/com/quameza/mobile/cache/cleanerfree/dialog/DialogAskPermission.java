/*
 * Shows a dialog that explains which permission or settings screen the user is about to be sent
 * to. newInstance stores an action string and a callback on the new instance. onCreateDialog
 * inflates the layout, binds tvContent through ButterKnife and picks the explanatory text by
 * matching action. onStart then styles the window that the dialog produced. The generated binding
 * dismisses the dialog and runs the callback when the action view is tapped. show adds the
 * fragment only when none with this class's simple name is already registered.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;

public class DialogAskPermission extends DialogFragment {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Set only through newInstance and read by the generated binding on tap; it may be null, and
     * the binding checks for that.
     */
    public ActionCallback callback;
    /**
     * Either a Settings intent action or a manifest permission name; the matching in
     * onCreateDialog accepts both kinds.
     */
    public String action;

    public static DialogAskPermission newInstance(String action,ActionCallback actionCallback) {
        DialogAskPermission instance = new DialogAskPermission();
        instance.callback = actionCallback;
        instance.action= action;
        return instance ;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams  =window.getAttributes();
            // With FLAG_DIM_BEHIND set, 0.7 darkens whatever lies behind the dialog to 30 percent
            // of its brightness.
            layoutParams.dimAmount = 0.7f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND ;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS ;
            window.setAttributes(layoutParams);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_ask_permission,null);
        // Binding must happen before tvContent is used below, because the field stays null until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, view);

        builder.setView(view);
       // If action is null, the first equals call throws and the catch swallows it. The same
       // happens for any unmatched action: the text view keeps whatever the layout set.
       try {
           // Each branch maps one action to one string; for example, ACTION_USAGE_ACCESS_SETTINGS
           // shows grant_app_permission.
           if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
               tvContent.setText(getString(R.string.overlay_permission));
           } else if (action.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
               tvContent.setText(getString(R.string.accessibility_setting_permission));
           } else if (action.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
               tvContent.setText(getString(R.string.listen_notification_permission));
           } else if (action.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
               tvContent.setText(getString(R.string.write_setting_permission));
           } else if (action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
               tvContent.setText(getString(R.string.grant_app_permission));
           }else if(action.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
               tvContent.setText(getString(R.string.external_storage_permission));
           }
       }catch (Exception e){

       }

        return builder.create();
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The passed tag is ignored and the simple class name is used instead, so a second show
        // while one is already attached does nothing.
        String fragmentType = DialogAskPermission.this.getClass().getSimpleName();
        if (manager.findFragmentByTag(fragmentType) == null) {
            super.show(manager, fragmentType);
        }
    }

    /**
     * Implemented by callers to launch the screen or request named by action once the user
     * confirms.
     */
    public interface ActionCallback {
        void onAction();
    };
}
