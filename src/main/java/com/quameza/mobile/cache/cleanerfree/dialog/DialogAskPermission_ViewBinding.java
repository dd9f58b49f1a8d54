/*
 * Binds tvContent and the first action view of a DialogAskPermission. Tapping that view first
 * dismisses the dialog and then runs the stored callback. A dialog created without a callback
 * simply closes.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class DialogAskPermission_ViewBinding implements Unbinder {

    @UiThread
    public DialogAskPermission_ViewBinding(DialogAskPermission target, View source) {
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.tv_action_1 , "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                if (clicked.getId() == R.id.tv_action_1) {
                    // Dismissing before the callback means the callback runs while the dialog is
                    // already being removed.
                    target.dismiss();
                    DialogAskPermission.ActionCallback callback = target.callback;
                    if (callback != null) {
                        callback.onAction();
                    }
                }
            }
        });
    }

    /**
     * Nothing is released, so the fields and listener stay attached.
     */
    @Override
    public void unbind() {
    }
}
