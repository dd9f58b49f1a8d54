package app.ads;

/**
 * Buttons of the feedback dialog: okeevent leaves the app, canceled stays.
 */
public interface DialogListener {
    void okeevent();

    void canceled();
}
