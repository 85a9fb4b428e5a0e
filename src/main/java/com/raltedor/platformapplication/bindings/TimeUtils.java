package com.raltedor.platformapplication.bindings;

/**
 * Time values for request bodies.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The server takes epoch milliseconds, which name the same instant on both sides, so the
     * device time is sent as it is.
     */
    public static long toServerTime(long millis) {
        return millis;
    }
}
