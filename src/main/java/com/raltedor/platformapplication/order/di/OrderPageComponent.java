package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.InvoicePage;

import e.b.b_2;

/**
 * Injection component whose type argument makes InvoicePage its target; the nested factory builds
 * it.
 */
public interface OrderPageComponent extends b_2<InvoicePage> {

	interface OrderDetailSubcomponentFactory extends b_2.a<InvoicePage> {
	}
}
