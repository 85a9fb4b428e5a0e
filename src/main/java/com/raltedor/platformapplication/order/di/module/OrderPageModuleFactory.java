/*
 * A static entry point that returns the invoice page's ViewModelProvider as built by
 * OrderPageModule.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.InvoicePage;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class OrderPageModuleFactory implements c_2<ViewModelProvider> {

	/**
	 * Delegates to OrderPageModule; the result goes through Preconditions.checkNotNull before it is returned.
	 */
	public static ViewModelProvider provideViewModel(InvoicePage invoicePage, AppViewModelFactory factory) {
		// checkNotNull throws a NullPointerException if the module returns null, so callers never
		// receive a null provider.
		return Preconditions.checkNotNull(OrderPageModule.provideViewModel(invoicePage, factory));
	}
}
