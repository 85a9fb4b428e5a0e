/*
 * Supplies a ViewModelProvider owned by the given InvoicePage, so ViewModels made through
 * AppViewModelFactory are scoped to that page.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.InvoicePage;

public abstract class OrderPageModule {

	static ViewModelProvider provideViewModel(InvoicePage invoicePage, AppViewModelFactory factory) {
		return new ViewModelProvider(invoicePage, factory);
	}

}
