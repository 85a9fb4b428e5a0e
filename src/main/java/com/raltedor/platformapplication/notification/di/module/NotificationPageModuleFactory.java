package com.raltedor.platformapplication.notification.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.notification.ui.NotificationPage;

import e.c.c_2;
import e.c.f_2;

public final class NotificationPageModuleFactory implements c_2<ViewModelProvider> {

	/**
	 * Delegates to NotificationPageModule so the provider is built in one place; the result goes
	 * through f_2.e before it is returned.
	 */
	public static ViewModelProvider provideViewModel(NotificationPage notificationPage, AppViewModelFactory factory) {
		return f_2.e(NotificationPageModule.provideViewModel(notificationPage, factory));
	}
}
