// Stands in for com.google.firebase.analytics.FirebaseAnalytics (Firebase analytics service, not served).
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Analytics of the app; the code holds an instance and logs no events through it.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
