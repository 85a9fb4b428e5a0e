// Stands in for com.bugsnag.android.Bugsnag (crash-report service, not served).
package com.bugsnag.android;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporter entry point. It keeps the configuration given to it and logs it and the user;
 * nothing is sent anywhere.
 */
public final class Bugsnag {
    private static final String TAG = "Bugsnag";
    private static Configuration configuration;

    private Bugsnag() {
    }

    /** Starts the reporter with this configuration. */
    public static void init(Context context, Configuration config) {
        configuration = config;
        Log.i(TAG, "started in release stage " + config.releaseStage + ", reporting in "
                + java.util.Arrays.toString(config.notifyReleaseStages));
    }

    /** The user attached to later reports. */
    public static void setUser(String id, String email, String name) {
        Log.i(TAG, "user " + id + " " + email + " " + name);
    }
}
