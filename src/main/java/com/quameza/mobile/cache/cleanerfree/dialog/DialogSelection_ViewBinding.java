/*
 * Binds a DialogSelection's title, content and two action text views to the inflated layout. Each
 * action view is both stored on the target and given a debouncing listener that forwards the
 * tapped view to target.click. Because both listeners share one method, click must distinguish the
 * actions by view id. A missing id or a wrong widget type throws during construction.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;

public class DialogSelection_ViewBinding implements Unbinder {

    @UiThread
    public DialogSelection_ViewBinding(DialogSelection target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);

        View view;
        // One lookup serves both the field and the listener, and the description names both uses
        // so a failure message covers either.
        view = Utils.findRequiredView(source, R.id.tv_action_1, "field 'tvAction1' and method 'click'");
        target.tvAction1 = Utils.castView(view, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'click'");
        target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Nothing is cleared here; the target keeps its bound views and listeners.
     */
    @Override
    public void unbind() {
    }
}
