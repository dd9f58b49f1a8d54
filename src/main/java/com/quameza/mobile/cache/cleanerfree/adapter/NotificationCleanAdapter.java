/*
 * Lists NotificationItem entries, one row each. The icon is the bitmap stored in the item. Title
 * and text are read from the extras of the posted Notification at each bind. Each row gets its own
 * click listener built from the holder and the item.
 */
package com.quameza.mobile.cache.cleanerfree.adapter;

import android.app.Notification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.List;

import app.cache.cleaner.main.core.model.NotificationItem;
import app.cache.ui.base.NotificationClickListener;

/**
 * The notifications the cleaner kept: their app's icon, title and text. A tap on a row goes to
 * NotificationClickListener.
 */
public class NotificationCleanAdapter extends RecyclerView.Adapter<NotificationCleanAdapter.ViewHolder> {
    public final List<NotificationItem> notifications;
    public Listener listener;

    public interface Listener {
    }

    public NotificationCleanAdapter(List<NotificationItem> notifications, Listener listener) {
        this.notifications = notifications;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_clean, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationItem item = notifications.get(position);
        // Title and text come from the posted Notification's extras bundle, not from fields of
        // NotificationItem.
        Notification notification = item.statusBarNotification.getNotification();
        holder.imIcon.setImageBitmap(item.icon);
        // A missing extra gives null, and TextView shows null as empty text, so a notification
        // with no title or text still binds.
        holder.tvName.setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        holder.tvContent.setText(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Rebuilt on every bind, so a recycled holder's tap refers to the item it now shows.
        holder.itemView.setOnClickListener(new NotificationClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        // One row per item; an empty list shows nothing.
        return notifications.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final NotificationCleanAdapter adapter;
        public final ImageView imIcon;
        public final TextView tvName;
        public final TextView tvContent;

        public ViewHolder(NotificationCleanAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imIcon = view.findViewById(R.id.im_icon);
            this.tvName = view.findViewById(R.id.tv_name);
            this.tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
