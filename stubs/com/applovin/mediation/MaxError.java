/*
 * Stand-in for the AppLovin MAX error handed to "load failed" callbacks.
 */
package com.applovin.mediation;

public interface MaxError {
    /** The one error the stand-in gives: no ad can be had here. */
    MaxError NO_FILL = new MaxError() {
    };
}
