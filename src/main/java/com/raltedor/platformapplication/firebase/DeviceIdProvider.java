package com.raltedor.platformapplication.firebase;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.util.UUID;

/**
 * The identity of this installation: a random id made once and kept in the local store, and the
 * push token, handed to whoever listens for it.
 */
public class DeviceIdProvider {
    private final AnalyticsTracker localStore;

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
     * Hands the listener the push token this device holds, if it holds one.
     */
    public void setTokenListener(TokenListener listener) {
        String token = localStore.getDeviceToken();
        if (token != null) {
            listener.onTokenChanged(token);
        }
    }

    /**
     * Receives the device's push token.
     */
    public interface TokenListener {
        void onTokenChanged(String token);
    }
}
