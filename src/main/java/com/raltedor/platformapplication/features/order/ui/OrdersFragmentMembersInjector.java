package com.raltedor.platformapplication.features.order.ui;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class OrdersFragmentMembersInjector implements a<OrdersFragment> {

    public static void injectUiMessages(OrdersFragment instance, AppView uiMessages) {
        instance.uiMessages = uiMessages;
    }

    public static void injectViewModelFactory(OrdersFragment instance, d0 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
