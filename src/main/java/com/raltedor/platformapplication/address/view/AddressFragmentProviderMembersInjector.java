package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class AddressFragmentProviderMembersInjector implements a<AddressFragmentProvider> {
    public static void injectViewModelProvider(AddressFragmentProvider instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectDialogHelper(AddressFragmentProvider instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
