package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.OrdersFragment;

import e.b.b_2;

/**
 * Injection component whose type argument makes OrdersFragment its target; the nested factory
 * builds it.
 */
public interface OrderSummaryPageComponent extends b_2<OrdersFragment> {

	interface OrderDetailProvider extends b_2.a<OrdersFragment> {
	}
}
