/*
 * Makes a new ViewModelProvider per call, owned by the SignupPage, with AppViewModelFactory
 * creating requested view models.
 */
package com.raltedor.platformapplication.injection.account.screens.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.account.ui.SignupPage;

public abstract class SignupViewModelModule {

    /**
     * Package-private, so SignupViewModelFactory in this package can call it.
     */
    static ViewModelProvider provideViewModel(
            SignupPage fragment,
            AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}
