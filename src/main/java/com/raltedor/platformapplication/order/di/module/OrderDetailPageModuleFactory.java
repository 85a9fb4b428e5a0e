/*
 * A static entry point that returns the order-detail page's ViewModelProvider as built by
 * OrderDetailPageModule.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class OrderDetailPageModuleFactory implements c_2<ViewModelProvider> {

	/**
	 * Delegates to OrderDetailPageModule; the result goes through Preconditions.checkNotNull before it is returned.
	 */
	public static ViewModelProvider provideViewModel(OrderDetailPage orderDetailPage, AppViewModelFactory factory) {
		// checkNotNull throws a NullPointerException if the module returns null, so callers never
		// receive a null provider.
		return Preconditions.checkNotNull(OrderDetailPageModule.provideViewModel(orderDetailPage, factory));
	}
}
