package com.raltedor.platformapplication.base.customViews.dialog.address;

import androidx.lifecycle.ViewModelProvider;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class AddAddressDialogMembersInjector implements a<AddAddressDialog> {
    public static void injectViewModelProvider(AddAddressDialog instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectDialogHelper(AddAddressDialog instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
