package com.raltedor.platformapplication.features.contactus.ui;

import androidx.lifecycle.ViewModelProvider;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class ContactScreenMembersInjector implements a<ContactScreen> {
    public static void injectViewModelProvider(ContactScreen instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
