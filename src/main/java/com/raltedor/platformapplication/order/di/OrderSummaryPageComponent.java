/*
 * Declares the dagger.android injector for OrdersFragment and the nested factory that creates one
 * per fragment instance.
 */
package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.OrdersFragment;

import dagger.android.AndroidInjector;

public interface OrderSummaryPageComponent extends AndroidInjector<OrdersFragment> {

	interface OrderDetailProvider extends AndroidInjector.Factory<OrdersFragment> {
	}
}
