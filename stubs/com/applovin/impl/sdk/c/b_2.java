/*
 * Stand-in for the AppLovin SDK's timed setting: a key with its value in milliseconds.
 */
package com.applovin.impl.sdk.c;

public class b_2 {
    public final String key;
    public final Long value;

    private b_2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public static b_2 a(String key, Long value) {
        return new b_2(key, value);
    }
}
