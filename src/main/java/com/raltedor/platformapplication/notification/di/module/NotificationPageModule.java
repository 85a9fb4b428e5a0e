/*
 * Supplies a ViewModelProvider whose store owner is the given page, so ViewModels created through
 * AppViewModelFactory live as long as that page.
 */
package com.raltedor.platformapplication.notification.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.notification.ui.NotificationPage;

public abstract class NotificationPageModule {

	static ViewModelProvider provideViewModel(NotificationPage notificationPage, AppViewModelFactory factory) {
		return new ViewModelProvider(notificationPage, factory);
	}

}
