/*
 * Builds the Dagger component for the app and, once the app is injected, sets up crash reporting,
 * data binding and WorkManager at startup. super.onCreate in DaggerApplication injects the three
 * fields, so it must run before the rest of onCreate uses them. The stored customer, if there is
 * one, tags crash reports with that user's identity.
 */
package com.raltedor.platformapplication;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.AnalyticsConfig;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.di.PagesComponent;
import com.raltedor.platformapplication.di.component.AppComponentImpl;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * Creates application level context can be used throughout the application.
 */
public class PlatformApplication extends dagger.android.support.DaggerApplication {
	/**
	 * Assigned by PlatformApplicationMembersInjector, which can reach it because the field is
	 * package-private.
	 */
	CustomerRepository customerRepository;

	AnalyticsConfig dataBindingComponent;
	PagesComponent workerFactory;

	/**
	 * @return Dagger-Component
	 */
	@Override
	protected dagger.android.AndroidInjector<? extends dagger.android.support.DaggerApplication> applicationInjector() {
		// DaggerApplication uses the component built here to inject this instance.
		return AppComponentImpl.builder().application(this).build();

	}

	/**
	 * @param base Context
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex has to be installed here, before any class from a secondary dex file is loaded.
		androidx.multidex.MultiDex.install(this);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		com.bugsnag.android.Configuration config = new com.bugsnag.android.Configuration(ResourceUtils.getString(this, R.string.bugsnag_key));
		config.setNotifyReleaseStages(new String[]{"production"});
		config.setReleaseStage("release");
		com.bugsnag.android.Bugsnag.init(this, config);
		// Makes the injected component the default for every binding inflated without an explicit
		// component.
		androidx.databinding.DataBindingUtil.setDefaultComponent(dataBindingComponent);
		// When no customer is stored, the user-tagging step is skipped and reports carry no user
		// identity.
		Customer customer = customerRepository.getCustomer();
		if (customer != null) {
			com.bugsnag.android.Bugsnag.setUser(customer.getId().toString(), customer.getEmail(), customer.getName());
		}
		// WorkManager.initialize throws IllegalStateException if WorkManager is already
		// initialized in this process; after this call, workers are created through the injected
		// factory.
		androidx.work.WorkManager.initialize(this, new androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build());
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
	}
}
