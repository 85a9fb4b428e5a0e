/*
 * Declares the dagger.android injector for RescheduleDialog, with the nested factory that creates
 * an injector per dialog instance.
 */
package com.raltedor.platformapplication.order.di;

import com.raltedor.platformapplication.features.order.ui.RescheduleDialog;

import dagger.android.AndroidInjector;

public interface OrderHistoryPageComponent extends AndroidInjector<RescheduleDialog> {

	interface OrderTrackingProvider extends AndroidInjector.Factory<RescheduleDialog> {
	}
}
