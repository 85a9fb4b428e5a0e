/*
 * Supplies a ViewModelProvider for SignUpFragment by delegating to SignUpFragmentViewModelModule.
 * Dagger's checkNotNull throws if that returns null.
 */
package com.raltedor.platformapplication.injection.account.screens.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.account.ui.SignUpFragment;

public final class SignUpFragmentViewModelFactory implements e.c.c_2<ViewModelProvider> {
    @Override
    public ViewModelProvider get() {
        // Holds no injected inputs, so both the fragment and the factory are passed as null.
        return provideViewModel(null, null);
    }

    public static ViewModelProvider provideViewModel(SignUpFragment fragment, AppViewModelFactory factory) {
        return dagger.internal.Preconditions.checkNotNull(
                SignUpFragmentViewModelModule.provideViewModel(fragment, factory));
    }
}
