package com.quameza.mobile.cache.cleanerfree.lock.model;

/**
 * A choice of how long an unlocked app stays open.
 */
public class LockAutoTime {
    public final String title;
    public final long time;

    public LockAutoTime(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }
}
