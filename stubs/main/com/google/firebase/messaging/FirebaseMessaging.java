// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The installation's link to the push host. There is no host to register with, so the token is
 * a random one made when the installation first asks for it.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token of this installation. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
