package com.raltedor.platformapplication.notification.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.notification.ui.NotificationPage;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class NotificationPageModuleFactory implements c_2<ViewModelProvider> {

	/**
	 * Delegates to NotificationPageModule so the provider is built in one place; the result goes
	 * through Preconditions.checkNotNull before it is returned.
	 */
	public static ViewModelProvider provideViewModel(NotificationPage notificationPage, AppViewModelFactory factory) {
		return Preconditions.checkNotNull(NotificationPageModule.provideViewModel(notificationPage, factory));
	}
}
