// Stands in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, not served).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of an app's messaging service, which the push host starts to hand it a new token or a
 * message. Both callbacks do nothing unless the app's service overrides them.
 */
public class FirebaseMessagingService extends Service {

    /** Receives a message sent to this device. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Receives the push token this installation is addressed by from now on. */
    public void onNewToken(String token) {
    }

    /** The service is started, not bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
