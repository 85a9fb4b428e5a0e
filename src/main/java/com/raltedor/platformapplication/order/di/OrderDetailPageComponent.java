/*
 * Declares the dagger.android injector for OrderDetailPage, with the nested factory that creates
 * an injector per page instance.
 */
package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;

import dagger.android.AndroidInjector;

public interface OrderDetailPageComponent extends AndroidInjector<OrderDetailPage> {

	interface AddressSubcomponentFactory extends AndroidInjector.Factory<OrderDetailPage> {
	}
}
