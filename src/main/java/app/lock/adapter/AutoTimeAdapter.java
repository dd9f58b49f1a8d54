/*
 * Shows LockAutoTime titles in a RecyclerView and reports taps to an optional TimeSelectListener.
 * Each bind installs a fresh AutoTimeClickListener. That listener reads the listener and times
 * fields only when tapped, so the listener can be set after binding. The list is kept by
 * reference, so outside changes to it need a notify call.
 */
package app.lock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.lock.model.LockAutoTime;

import java.util.List;

public class AutoTimeAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case taps are ignored.
     */
    public TimeSelectListener listener;
    public List<LockAutoTime> times;

    public interface TimeSelectListener {
        /**
         * isLast is true only for the final entry, e.g. position 3 in a list of 4.
         */
        void onTimeSelected(LockAutoTime time, boolean isLast);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns TimeViewHolder.
        TimeViewHolder timeViewHolder = (TimeViewHolder) viewHolder;
        LockAutoTime lockAutoTime = this.times.get(position);
        timeViewHolder.titleView.setText(lockAutoTime.getTitle());
        timeViewHolder.itemView.setOnClickListener(new AutoTimeClickListener(this,position,lockAutoTime));
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TimeViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.item_time);
            view.findViewById(R.id.line);
        }
    }

    public AutoTimeAdapter(List<LockAutoTime> list, Context context) {
        this.times = list;
    }

    @Override
    public int getItemCount() {
        return this.times.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TimeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_select_time, null));
    }
}
