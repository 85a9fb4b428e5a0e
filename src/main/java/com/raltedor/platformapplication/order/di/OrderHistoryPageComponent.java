package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.RescheduleDialog;

import e.b.b_2;

/**
 * Injection component whose type argument makes RescheduleDialog its target; the nested factory
 * builds it.
 */
public interface OrderHistoryPageComponent extends b_2<RescheduleDialog> {

	interface OrderTrackingProvider extends b_2.a<RescheduleDialog> {
	}
}
