package app.task;

/**
 * Actions on a list of apps.
 */
public interface ListActionListener {

    interface Callback {
    }
}
