package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.adapter.NotificationCleanAdapter;

import java.util.ArrayList;
import java.util.List;

import app.cache.cleaner.main.core.model.NotificationItem;
import app.screen.ToolActivity;

/**
 * The notifications the cleaner kept.
 */
public class NotificationCleanActivity extends ToolActivity {
    public List<NotificationItem> notifications = new ArrayList<>();
    public NotificationCleanAdapter adapter;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public ImageView imActionToolbar;
    public RecyclerView rcvNotificaiton;
    public View llEmpty;

    public void click(View view) {
    }
}
