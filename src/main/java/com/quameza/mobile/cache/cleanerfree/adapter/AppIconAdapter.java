/*
 * Shows one icon for each stored package name and one more add cell after them. getItemCount
 * reports the list size plus one, and onBindViewHolder maps that last position to a null package.
 * Each bind asks the PackageManager for the icon and gives the holder and the package to a new
 * click listener; the add cell's package is null.
 */
package com.quameza.mobile.cache.cleanerfree.adapter;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.List;

import app.cache.ui.base.AppBoostClickListener;

/**
 * The saved games as icons, and an add cell after them whose package is null.
 */
public class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.ViewHolder> {
    /**
     * Stores the reference it was given, so a change to this list shows once the adapter is
     * notified.
     */
    public final List<String> packages;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public AppIconAdapter(List<String> packages, OnItemClickListener listener) {
        this.packages = packages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With three packages, positions 0 to 2 read the list and position 3, one past the end,
        // gets null and shows as the add cell.
        String packageName = position < packages.size() ? packages.get(position) : null;
        PackageManager manager = holder.itemView.getContext().getPackageManager();
        if (packageName == null) {
            holder.imIcon.setImageResource(android.R.drawable.ic_input_add);
        } else {
            try {
                holder.imIcon.setImageDrawable(manager.getApplicationIcon(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                // A game removed since it was saved keeps its cell; the tap tells it is gone.
                holder.imIcon.setImageDrawable(manager.getDefaultActivityIcon());
            }
        }
        // Replaced on every bind, because a recycled holder may move between the add cell and an
        // app cell.
        holder.itemView.setOnClickListener(new AppBoostClickListener(holder, packageName));
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, so an empty list still shows a single cell.
        return packages.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppIconAdapter adapter;
        public final ImageView imIcon;

        public ViewHolder(AppIconAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imIcon = view.findViewById(R.id.im_icon);
        }
    }
}
