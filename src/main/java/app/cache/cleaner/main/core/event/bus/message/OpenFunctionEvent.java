package app.cache.cleaner.main.core.event.bus.message;

import app.common.CleanType;

/**
 * Asks the main screen to open a feature.
 */
public class OpenFunctionEvent {
    public final CleanType.Feature feature;

    public OpenFunctionEvent(CleanType.Feature feature) {
        this.feature = feature;
    }
}
