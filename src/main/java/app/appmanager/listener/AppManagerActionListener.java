/*
 * Ties the list-action task's callback interface to the app manager activity, keeping the activity
 * it was built with in a final field.
 */
package app.appmanager.listener;

import com.quameza.mobile.cache.cleanerfree.screen.appManager.AppManagerActivity;

import app.task.ListActionListener;

public final class AppManagerActionListener implements ListActionListener.Callback {

    public final AppManagerActivity activity;

    public AppManagerActionListener(AppManagerActivity activity) {
        this.activity = activity;
    }

}
