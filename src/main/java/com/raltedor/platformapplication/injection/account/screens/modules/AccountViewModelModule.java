/*
 * Builds a new ViewModelProvider on each call, with the AccountPage as owner and
 * AppViewModelFactory creating any view model it is asked for.
 */
package com.raltedor.platformapplication.injection.account.screens.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.account.ui.AccountPage;

public abstract class AccountViewModelModule {

    /**
     * Package-private, so only classes in this package, such as AccountViewModelFactory, can call
     * it.
     */
    static ViewModelProvider provideViewModel(
            AccountPage account,
            AppViewModelFactory factory) {
        return new ViewModelProvider(account, factory);
    }
}
