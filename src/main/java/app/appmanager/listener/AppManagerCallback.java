/*
 * Connects the app manager adapter's listener interface to the app manager activity through a
 * single final activity reference.
 */
package app.appmanager.listener;

import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;

import app.cache.ui.base.AppManagerAdapter;

public class AppManagerCallback implements AppManagerAdapter.AppManagerListener {

    public final AppManagerActivity activity;

    public AppManagerCallback(AppManagerActivity activity) {
        this.activity = activity;
    }

}
