/*
 * Wires a DialogAppInfor to its inflated layout. The constructor finds six required views in the
 * source view, casts each to its expected type and stores it on the target. It then attaches a
 * click listener to the cancel and uninstall views. Both listeners pass the tapped view to the
 * same target.click method, so that method has to tell the two apart by id. findRequiredView
 * throws when an id is absent from the layout, so binding must run on the already inflated dialog
 * view.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.mobile.cache.cleanerfree.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogAppInfor_ViewBinding implements Unbinder {

    @UiThread
    public DialogAppInfor_ViewBinding(DialogAppInfor target, View source) {
        // castView checks the found view against the given class, so a layout widget of the wrong
        // type fails here with a message naming the field.
        target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
        target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
        target.tvVersion  = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
        target.rcvPermisson = Utils.castView(Utils.findRequiredView(source, R.id.rcv_permission, "field 'rcvPermisson'"), R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);

        View view;
        // The debouncing listener filters out taps that follow one another too quickly, so click
        // is not run twice for a rapid double tap.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_uninstall, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });

    }

    /**
     * Nothing is released here, so the target keeps its view references and listeners after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
