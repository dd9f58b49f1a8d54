/*
 * On each resume, copies the notifications that NotificationListener.instance kept into its own
 * list and shows them in a NotificationCleanAdapter. An ItemTouchHelper with SwipeDismissCallback
 * handles left and right swipes. The empty view shows when nothing was copied. Clean empties both
 * this list and the service's, cancels the ID_CLEAN notification, opens the result screen and
 * finishes. The toolbar menu opens the settings screen.
 */
package com.quameza.mobile.cache.cleanerfree.screen.cleanNotification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.NotificationCleanAdapter;
import com.quameza.mobile.cache.cleanerfree.service.NotificationListener;

import java.util.ArrayList;
import java.util.List;

import app.alert.NotificationHelper;
import app.cache.cleaner.main.core.model.NotificationItem;
import app.common.CleanType;
import app.notification.clean.NotificationCleanListener;
import app.notification.clean.NotificationUpdateTask;
import app.notification.clean.SwipeDismissCallback;
import app.screen.ToolActivity;

/**
 * The notifications the cleaner kept, in the listener service's order. A swipe drops one; clean
 * drops them all.
 */
public class NotificationCleanActivity extends ToolActivity {
    /**
     * A copy of the service's list, rebuilt on each resume. A change to one list does not reach
     * the other unless it is made on both, as clean does.
     */
    public List<NotificationItem> notifications = new ArrayList<>();
    public NotificationCleanAdapter adapter;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public ImageView imActionToolbar;
    public RecyclerView rcvNotificaiton;
    public View llEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean);
        ButterKnife.bind(this);
        imActionToolbar.setVisibility(View.VISIBLE);
        tvToolbar.setText(R.string.notification_manager);
        adapter = new NotificationCleanAdapter(notifications, new NotificationCleanListener(this));
        rcvNotificaiton.setLayoutManager(new LinearLayoutManager(this));
        rcvNotificaiton.setAdapter(adapter);
        // Drag directions are 0, so items can only be swiped, left or right.
        new ItemTouchHelper(new SwipeDismissCallback(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT))
                .attachToRecyclerView(rcvNotificaiton);
    }

    /**
     * Shows what the service kept, which may have grown while the screen was away, and brings the
     * summary notification in line with it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps items from piling up over repeated resumes.
        notifications.clear();
        // While the service has no instance, nothing is copied and the empty view shows.
        if (NotificationListener.instance != null) {
            notifications.addAll(NotificationListener.instance.notifications);
        }
        adapter.notifyDataSetChanged();
        llEmpty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        // Runs only when something is listed. Since onResume is already on the UI thread,
        // runOnUiThread runs the task at once.
        if (!notifications.isEmpty()) {
            runOnUiThread(new NotificationUpdateTask(this));
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.id_menu_toolbar:
                startActivity(new Intent(this, NotificationCleanSettingActivity.class));
                break;
            case R.id.tv_clean:
                // Both lists are cleared, so the next resume cannot copy the old items back.
                notifications.clear();
                adapter.notifyDataSetChanged();
                if (NotificationListener.instance != null) {
                    NotificationListener.instance.notifications.clear();
                }
                NotificationHelper.getInstance().cancel(NotificationHelper.ID_CLEAN);
                openResultScreen(CleanType.Feature.NOTIFICATION_MANAGER);
                finish();
                break;
        }
    }
}
