// Stands in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase performance service, not served).
package com.google.firebase.perf.network;

/**
 * Network performance monitoring of URL connections; no timings are recorded, so a connection is
 * used as it is.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection (URLConnection) given. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
