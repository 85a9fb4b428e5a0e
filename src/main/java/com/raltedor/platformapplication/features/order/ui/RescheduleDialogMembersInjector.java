/*
 * Sets RescheduleDialog's package-private deliveryFormatter field, which formats the day and time
 * labels the dialog shows.
 */
package com.raltedor.platformapplication.features.order.ui;

import com.raltedor.platformapplication.bindings.ViewBindings;

import e.a;

public final class RescheduleDialogMembersInjector implements a<RescheduleDialog> {

    public static void injectDeliveryFormatter(RescheduleDialog instance, ViewBindings deliveryFormatter) {
        instance.deliveryFormatter = deliveryFormatter;
    }
}
