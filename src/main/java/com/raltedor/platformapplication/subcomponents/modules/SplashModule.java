/*
 * Supplies the splash page's dependencies: a Play Core AppUpdateManager and a ViewModelProvider
 * scoped to the page that builds view models through AppViewModelFactory.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.raltedor.platformapplication.features.pages.ui.SplashPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class SplashModule {

    /**
     * The page is passed as the Context that AppUpdateManagerFactory.create needs.
     */
    static AppUpdateManager provideAppUpdateManager(SplashPage activity) {
        return AppUpdateManagerFactory.create(activity);
    }

    /**
     * Builds a new ViewModelProvider from the activity and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideSplashViewModel(SplashPage activity, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(activity, viewModelFactory);
    }
}
