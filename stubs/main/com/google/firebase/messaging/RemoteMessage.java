// Stands in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message: the key-value data its sender put in it.
 */
public final class RemoteMessage {
    private final Map<String, String> data;

    private RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    /** The message's data, keyed by name. */
    public Map<String, String> getData() {
        return data;
    }

    /** Builds a message. */
    public static class Builder {
        private final Map<String, String> data = new HashMap<>();

        /** Starts a message for the given address; nothing here reads the address. */
        public Builder(String to) {
        }

        /** Puts the given data in the message, replacing what it held. */
        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(Collections.unmodifiableMap(new HashMap<>(data)));
        }
    }
}
