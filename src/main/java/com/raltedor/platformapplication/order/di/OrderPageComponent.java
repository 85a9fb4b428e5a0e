/*
 * Declares the dagger.android injector for InvoicePage and the nested factory that creates one per
 * page instance.
 */
package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.InvoicePage;

import dagger.android.AndroidInjector;

public interface OrderPageComponent extends AndroidInjector<InvoicePage> {

	interface OrderDetailSubcomponentFactory extends AndroidInjector.Factory<InvoicePage> {
	}
}
