/*
 * Assigns the ViewModelProvider field of an InvoicePage, which must happen before that page's
 * onViewCreated reads it.
 */
package com.raltedor.platformapplication.features.order.ui;

import androidx.lifecycle.ViewModelProvider;

import e.a;

public final class InvoicePage_MembersInjector  implements a<InvoicePage> {
    public static void injectViewModelProvider(InvoicePage instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
