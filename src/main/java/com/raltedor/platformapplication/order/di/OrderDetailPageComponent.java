package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;

import e.b.b_2;

/**
 * Injection component whose type argument makes OrderDetailPage its target; the nested factory
 * builds it.
 */
public interface OrderDetailPageComponent extends b_2<OrderDetailPage> {

	interface AddressSubcomponentFactory extends b_2.a<OrderDetailPage> {
	}
}
