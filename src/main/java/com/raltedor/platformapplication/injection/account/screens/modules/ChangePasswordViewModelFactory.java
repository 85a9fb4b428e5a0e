/*
 * Supplies a ViewModelProvider for ChangePasswordFragment by delegating to
 * ChangePasswordViewModelModule. Dagger's checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.raltedor.platformapplication.injection.account.screens.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.account.ui.ChangePasswordFragment;

public final class ChangePasswordViewModelFactory implements e.c.c_2<ViewModelProvider> {
    @Override
    public ViewModelProvider get() {
        // Holds no injected inputs, so both the fragment and the factory are passed as null.
        return provideViewModel(null, null);
    }

    public static ViewModelProvider provideViewModel(ChangePasswordFragment fragment, AppViewModelFactory factory) {
        return dagger.internal.Preconditions.checkNotNull(
                ChangePasswordViewModelModule.provideViewModel(fragment, factory));
    }
}
