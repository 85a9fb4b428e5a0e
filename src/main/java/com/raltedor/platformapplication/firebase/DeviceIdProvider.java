package com.raltedor.platformapplication.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.util.UUID;

/**
 * The identity of this installation: a random id made once and kept in the local store, and the
 * push token, handed to whoever listens for it.
 */
public class DeviceIdProvider {
    private final AnalyticsTracker localStore;
    private volatile TokenListener listener;

    public DeviceIdProvider(AnalyticsTracker localStore) {
        this.localStore = localStore;
    }

    public synchronized String getDeviceId() {
        String deviceId = localStore.getDeviceId();
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            localStore.saveDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * Hands the listener the push token this device holds, or, if it holds none yet, the one the
     * push service gives this installation; later tokens go to the listener as they arrive.
     */
    public void setTokenListener(TokenListener listener) {
        this.listener = listener;
        String token = localStore.getDeviceToken();
        if (token != null) {
            listener.onTokenChanged(token);
        } else {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::onNewToken);
        }
    }

    /**
     * Keeps a new push token and hands it to the listener, if one is set.
     */
    public void onNewToken(String token) {
        localStore.saveDeviceToken(token);
        TokenListener current = listener;
        if (current != null) {
            current.onTokenChanged(token);
        }
    }

    /**
     * Receives the device's push token.
     */
    public interface TokenListener {
        void onTokenChanged(String token);
    }
}
