/*
 * Assigns the two dependencies of a PushMessagingService straight into its fields, one static
 * method per field.
 */
package com.raltedor.platformapplication.firebase;

import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;

import e.a;

/**
 * Writes the service's injected fields, which is why they stay package-private.
 */
public final class PushMessagingServiceMembersInjector implements a<PushMessagingService> {

    /**
     * onNewToken and onMessageReceived dereference these fields, so both must be set before the
     * service handles a token or a message.
     */
    public static void injectDeviceIdProvider(PushMessagingService instance, DeviceIdProvider deviceIdProvider) {
        instance.deviceIdProvider = deviceIdProvider;
    }

    public static void injectNotificationRepository(PushMessagingService instance,
                                                    NotificationRepository notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }
}
