/*
 * Writes the three dependencies straight into NotificationPage's package-private fields. Each
 * setter is a plain assignment with no checks, and viewModelHolder must be set before
 * onViewCreated reads it.
 */
package com.raltedor.platformapplication.notification.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class NotificationPageFieldInjector implements a<NotificationPage> {

	public static void injectViewModelHolder(NotificationPage instance, ViewModelProvider viewModelHolder) {
		instance.viewModelHolder = viewModelHolder;
	}

	public static void injectImageLoader(NotificationPage instance, ViewBindings imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectDeviceInfo(NotificationPage instance, AppView deviceInfo) {
		instance.deviceInfo = deviceInfo;
	}
}
