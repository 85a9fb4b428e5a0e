/*
 * Supplies a ViewModelProvider owned by the given OrdersFragment, so ViewModels made through
 * AppViewModelFactory are scoped to that fragment.
 */
package com.raltedor.platformapplication.order.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;

public abstract class OrderSummaryPageModule {

	static ViewModelProvider provideViewModel(OrdersFragment orderPage, AppViewModelFactory factory) {
		return new ViewModelProvider(orderPage, factory);
	}

}
