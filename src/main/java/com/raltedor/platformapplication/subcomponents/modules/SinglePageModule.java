package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

public abstract class SinglePageModule {

    /**
     * Builds a new ViewModelProvider from the activity and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideViewModelProvider(SinglePageActivity activity, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(activity, viewModelFactory);
    }

    /**
     * Creates a new AppUpdateManager on each call, with the activity as its context.
     */
    static AppUpdateManager provideAppUpdateManager(SinglePageActivity activity) {
        return AppUpdateManagerFactory.create(activity);
    }

    /**
     * The analytics instance of the application.
     */
    static FirebaseAnalytics provideAnalytics(SinglePageActivity activity) {
        return FirebaseAnalytics.getInstance(activity);
    }
}
