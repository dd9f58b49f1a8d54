package app.cache.cleaner.main.core.event.bus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: listeners register themselves in listeners, and post hands an event to
 * each of them on the calling thread.
 */
public class EventBusManager {
    public static EventBusManager instance;
    public final List<ActivityEventListener> listeners = new ArrayList<>();

    public static EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public void post(Object event) {
        for (ActivityEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
