package com.raltedor.platformapplication.base.customViews.dialog.address;

import androidx.lifecycle.d0;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class AddAddressDialogMembersInjector implements a<AddAddressDialog> {
    public static void injectViewModelProvider(AddAddressDialog instance, d0 viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectDialogHelper(AddAddressDialog instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
