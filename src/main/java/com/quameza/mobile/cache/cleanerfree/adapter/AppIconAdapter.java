package com.quameza.mobile.cache.cleanerfree.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved games as icons, and an add cell.
 */
public class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.ViewHolder> {
    public OnItemClickListener listener;

    public interface OnItemClickListener {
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
        public final AppIconAdapter this$0;

        public ViewHolder(AppIconAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
        }
    }
}
