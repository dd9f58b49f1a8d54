package app.cache.cleaner.main.core.event.bus.message;

/**
 * Asks the main screen to refresh the home figures.
 */
public class RefreshEvent {
}
