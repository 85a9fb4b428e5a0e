/*
 * Declares the dagger.android injector for NotificationPage, with the nested factory type that
 * creates an injector for each page instance.
 */
package com.raltedor.platformapplication.notification.di;

import com.raltedor.platformapplication.notification.ui.NotificationPage;

import dagger.android.AndroidInjector;

public interface NotificationPageComponent extends AndroidInjector<NotificationPage> {

	interface NotificationPageSubcomponentFactory extends AndroidInjector.Factory<NotificationPage> {
	}
}
