/*
 * Writes OrdersFragment's two injected fields directly, which is why those fields are
 * package-private rather than private.
 */
package com.raltedor.platformapplication.features.order.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class OrdersFragmentMembersInjector implements a<OrdersFragment> {

    public static void injectUiMessages(OrdersFragment instance, AppView uiMessages) {
        instance.uiMessages = uiMessages;
    }

    /**
     * Has to run before onViewCreated, which reads this factory.
     */
    public static void injectViewModelFactory(OrdersFragment instance, ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
