/*
 * Binds each AppInfo to a row with its icon, name and switch, and chooses the click behavior from
 * a mode fixed at construction. In SELECT mode a tap on the row runs the toggle listener and then
 * sets the switch from app.selected, so the switch follows the model. In ONLY_VIEW mode the switch
 * is hidden and the row gets a view listener. The list is kept by the reference passed in.
 */
package com.quameza.mobile.cache.cleanerfree.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.List;

import app.cache.ui.base.AppSelectCheckListener;
import app.cache.ui.base.AppSelectToggleListener;
import app.cache.ui.base.AppSelectViewListener;
import app.model.AppInfo;

/**
 * Apps with their icon, name and a switch. In SELECT mode the switch and a tap on the row flip
 * AppInfo.selected (the switch leaves a row that is not selectable as it is); in ONLY_VIEW mode
 * there is no switch and a tap on the row goes to listener.
 */
public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.ViewHolder> {
    public final List<AppInfo> apps;
    public final Mode mode;
    public OnItemClickListener listener;

    public enum Mode {
        SELECT, ONLY_VIEW
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AppSelectAdapter(List<AppInfo> apps, Mode mode) {
        this.apps = apps;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        holder.imIcon.setImageDrawable(app.icon);
        holder.tvName.setText(app.appName);
        holder.swSelect.setVisibility(mode == Mode.ONLY_VIEW ? View.GONE : View.VISIBLE);
        // Set from the model on every bind, since a recycled holder still shows the previous row's
        // state.
        holder.swSelect.setChecked(app.selected);
        // Set in both modes. In ONLY_VIEW the switch is GONE, so it gets no taps there.
        holder.swSelect.setOnClickListener(new AppSelectCheckListener(holder, app));
        if (mode == Mode.ONLY_VIEW) {
            holder.itemView.setOnClickListener(new AppSelectViewListener(holder));
        } else {
            // Made once per bind and captured by the lambda, so a tap reaches the app bound now
            // and not one from an earlier use of this holder.
            AppSelectToggleListener toggleListener = new AppSelectToggleListener(holder, app);
            holder.itemView.setOnClickListener(v -> {
                toggleListener.onClick(v);
                // Read back after the toggle, so the switch shows whatever app.selected now holds,
                // changed or not.
                holder.swSelect.setChecked(app.selected);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per app with no extra cells; the mode does not change the count.
        return apps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppSelectAdapter adapter;
        public final ImageView imIcon;
        public final TextView tvName;
        public final SwitchCompat swSelect;

        public ViewHolder(AppSelectAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imIcon = view.findViewById(R.id.im_icon);
            this.tvName = view.findViewById(R.id.tv_name);
            this.swSelect = view.findViewById(R.id.sw_select);
        }
    }
}
