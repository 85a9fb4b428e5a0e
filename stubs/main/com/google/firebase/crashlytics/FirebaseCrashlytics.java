// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase crash-report service, not served).
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Crash reporter: its log lines go to the Android log; nothing is sent anywhere.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Turns the collection of crash reports on or off. */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Adds a line to the log that goes with the next report. */
    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }
}
