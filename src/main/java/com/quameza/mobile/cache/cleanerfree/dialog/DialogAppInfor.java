package com.quameza.mobile.cache.cleanerfree.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.AppInfo;

/**
 * The facts of an app and its permissions, with uninstall.
 */
public class DialogAppInfor extends DialogFragment {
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

    public void click(View view) {
    }
}
