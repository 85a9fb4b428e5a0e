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
public class PlatformApplication extends e.b.h.d_2 {
	CustomerRepository customerRepository;

	AnalyticsConfig dataBindingComponent;
	PagesComponent workerFactory;

	/**
	 * @return Dagger-Component
	 */
	@Override
	protected e.b.b_2<? extends e.b.h.d_2> a() {
		// The component is built around this application instance.
		return AppComponentImpl.builder().application(this).build();

	}

	/**
	 * @param base Context
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs after super.attachBaseContext so the base context is already attached.
		c.q.a.l(this);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Bugsnag is configured and started before anything below can report to it.
		com.bugsnag.android.m config = new com.bugsnag.android.m(ResourceUtils.getString(this, R.string.bugsnag_key));
		config.H(new String[]{"production"});
		config.J("release");
		com.bugsnag.android.h_2.b(this, config);
		// The injected fields must already be set here; a null customerRepository throws on the
		// next line.
		androidx.databinding.e_2.h(dataBindingComponent);
		Customer customer = customerRepository.getCustomer();
		// With no stored customer, no user is attached to Bugsnag reports.
		if (customer != null) {
			com.bugsnag.android.h_2.d(customer.getId().toString(), customer.getEmail(), customer.getName());
		}
		// The configuration built here carries the injected workerFactory.
		androidx.work.v.g(this, new androidx.work.b_2.b_3().b(workerFactory).a());
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
	}
}
