package com.raltedor.platformapplication.modules.brand.ui;

import androidx.lifecycle.ViewModelProvider;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class BrandListingFragmentMembersInjector implements a<BrandListingFragment> {
    public static void injectViewModelProvider(BrandListingFragment instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectDialogHelper(BrandListingFragment instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
