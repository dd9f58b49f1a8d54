package com.quameza.mobile.cache.cleanerfree.adapter;

/**
 * The apps found to be viruses.
 */
public class VirusAdapter {

    public interface Listener {
    }
}
