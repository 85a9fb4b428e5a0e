package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

public abstract class SinglePageModule {

    /**
     * Builds a new d0 from the activity and the AppViewModelFactory on each call.
     */
    static d0 provideViewModelProvider(SinglePageActivity activity, AppViewModelFactory viewModelFactory) {
        return new d0(activity, viewModelFactory);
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
