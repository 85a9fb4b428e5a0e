/*
 * Static setters that assign PaymentFragment's package-private orderRepository, environment and
 * dialogHelper fields. onViewCreated may read environment and dialogHelper, and fetchResult reads
 * orderRepository.
 */
package com.raltedor.platformapplication.modules.payment.ui;

import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class PaymentFragmentMembersInjector implements a<PaymentFragment> {
    /**
     * Nothing here checks for null, so a null repository surfaces only once a result link is
     * fetched.
     */
    public static void injectOrderRepository(PaymentFragment instance, OrderRepository orderRepository) {
        instance.orderRepository = orderRepository;
    }

    public static void injectEnvironment(PaymentFragment instance, Environment environment) {
        instance.environment = environment;
    }

    public static void injectDialogHelper(PaymentFragment instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
