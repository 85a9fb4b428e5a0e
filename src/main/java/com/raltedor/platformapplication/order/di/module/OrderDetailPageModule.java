/*
 * Supplies a ViewModelProvider owned by the given OrderDetailPage, so ViewModels made through
 * AppViewModelFactory are scoped to that page.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;

public abstract class OrderDetailPageModule {

	static ViewModelProvider provideViewModel(OrderDetailPage addressPage, AppViewModelFactory factory) {
		return new ViewModelProvider(addressPage, factory);
	}

}
