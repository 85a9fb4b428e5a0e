// Stands in for com.bugsnag.android.Bugsnag (crash-report service, not served).
package com.bugsnag.android;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporter entry point. It keeps the configuration given to it and logs it and the user;
 * nothing is sent anywhere.
 */
public final class h_2 {
    private static final String TAG = "Bugsnag";
    private static m configuration;

    private h_2() {
    }

    /** init: starts the reporter with this configuration. */
    public static void b(Context context, m config) {
        configuration = config;
        Log.i(TAG, "started in release stage " + config.releaseStage + ", reporting in "
                + java.util.Arrays.toString(config.notifyReleaseStages));
    }

    /** setUser: the user attached to later reports. */
    public static void d(String id, String email, String name) {
        Log.i(TAG, "user " + id + " " + email + " " + name);
    }
}
