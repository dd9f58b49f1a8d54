package com.quameza.mobile.cache.cleanerfree.adapter;

import java.util.List;

import app.model.AppInfo;

/**
 * The apps found to be viruses, shown as the app lists show apps, with no switch.
 */
public class VirusAdapter extends AppSelectAdapter {
    public final Listener virusListener;

    public interface Listener {
    }

    public VirusAdapter(List<AppInfo> apps, Listener listener) {
        super(apps, Mode.ONLY_VIEW);
        this.virusListener = listener;
    }
}
