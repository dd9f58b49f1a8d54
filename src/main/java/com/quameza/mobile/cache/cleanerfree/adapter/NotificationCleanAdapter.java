package com.quameza.mobile.cache.cleanerfree.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The notifications the cleaner kept.
 */
public class NotificationCleanAdapter extends RecyclerView.Adapter<NotificationCleanAdapter.ViewHolder> {
    public Listener listener;

    public interface Listener {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final NotificationCleanAdapter this$0;

        public ViewHolder(NotificationCleanAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
        }
    }
}
