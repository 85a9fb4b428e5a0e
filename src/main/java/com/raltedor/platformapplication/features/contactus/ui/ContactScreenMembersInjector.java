package com.raltedor.platformapplication.features.contactus.ui;

import androidx.lifecycle.d0;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class ContactScreenMembersInjector implements a<ContactScreen> {
    public static void injectViewModelProvider(ContactScreen instance, d0 viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
