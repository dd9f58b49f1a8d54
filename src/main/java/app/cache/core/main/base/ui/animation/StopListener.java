package app.cache.core.main.base.ui.animation;

/**
 * Told when an animation stops.
 */
public interface StopListener {
    void onStop();
}
