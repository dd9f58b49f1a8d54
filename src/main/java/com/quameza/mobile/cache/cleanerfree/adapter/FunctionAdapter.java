/*
 * Shows a fixed array of features as rows. The layout is chosen once from the orientation given at
 * construction. Each bind sets the feature's icon and title resources and a click listener for
 * that feature.
 */
package com.quameza.mobile.cache.cleanerfree.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;

import app.cache.ui.base.FunctionClickListener;
import app.common.CleanType;

/**
 * A list of features, each row with its icon and title; a tap goes to listener.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    public final CleanType.Feature[] features;
    public final CleanType.Orientation orientation;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onFunctionClick(CleanType.Feature feature);
    }

    public FunctionAdapter(CleanType.Feature[] features, CleanType.Orientation orientation) {
        this.features = features;
        this.orientation = orientation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so every holder of one adapter gets the same layout. HORIZONTAL
        // picks the horizontal item; any other value, null included, picks the vertical one.
        int layout = orientation == CleanType.Orientation.HORIZONTAL ? R.layout.item_function_horizontal : R.layout.item_function_vertical;
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CleanType.Feature feature = features[position];
        // iconRes and titleRes are resource ids, so setImageResource and setText(int) look them up
        // in the app's resources.
        holder.imIcon.setImageResource(feature.iconRes);
        holder.tvTitle.setText(feature.titleRes);
        // A new listener on each bind keeps a recycled holder tied to the feature it shows now.
        holder.itemView.setOnClickListener(new FunctionClickListener(holder, feature));
    }

    @Override
    public int getItemCount() {
        // The array's length cannot change, so the row count stays the same for the adapter's
        // life.
        return features.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final FunctionAdapter adapter;
        public final ImageView imIcon;
        public final TextView tvTitle;

        public ViewHolder(FunctionAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imIcon = view.findViewById(R.id.im_icon);
            this.tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
