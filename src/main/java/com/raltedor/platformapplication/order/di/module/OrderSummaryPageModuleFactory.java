/*
 * A static entry point that returns the orders fragment's ViewModelProvider as built by
 * OrderSummaryPageModule.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class OrderSummaryPageModuleFactory implements c_2<ViewModelProvider> {

	/**
	 * Delegates to OrderSummaryPageModule; the result goes through Preconditions.checkNotNull before it is returned.
	 */
	public static ViewModelProvider provideViewModel(OrdersFragment ordersFragment, AppViewModelFactory factory) {
		// checkNotNull throws a NullPointerException if the module returns null, so callers never
		// receive a null provider.
		return Preconditions.checkNotNull(OrderSummaryPageModule.provideViewModel(ordersFragment, factory));
	}
}
