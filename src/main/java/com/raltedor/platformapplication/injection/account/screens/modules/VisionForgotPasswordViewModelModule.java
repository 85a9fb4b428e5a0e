/*
 * Makes a new ViewModelProvider per call, owned by the VisionForgotPasswordPage, with
 * AppViewModelFactory building whichever view models it is asked for.
 */
package com.raltedor.platformapplication.injection.account.screens.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.account.ui.VisionForgotPasswordPage;

public abstract class VisionForgotPasswordViewModelModule {

    /**
     * Package-private, so VisionForgotPasswordViewModelFactory in this package can call it.
     */
    static ViewModelProvider provideViewModel(
            VisionForgotPasswordPage fragment,
            AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}
