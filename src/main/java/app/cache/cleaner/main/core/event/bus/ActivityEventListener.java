package app.cache.cleaner.main.core.event.bus;

/**
 * Receives every event posted on the EventBusManager while registered.
 */
public interface ActivityEventListener {
    void onEvent(Object event);
}
