package com.raltedor.platformapplication.modules.search.ui;

import androidx.lifecycle.ViewModelProvider;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class PaymentRequestMembersInjector implements a<PaymentRequest> {
    public static void injectViewModelProvider(PaymentRequest instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
