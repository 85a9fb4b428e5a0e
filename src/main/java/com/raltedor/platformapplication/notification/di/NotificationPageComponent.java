package com.raltedor.platformapplication.notification.di;

import com.raltedor.platformapplication.notification.ui.NotificationPage;

import e.b.b_2;

/**
 * Injection component whose type argument makes NotificationPage its target; the nested factory
 * builds it.
 */
public interface NotificationPageComponent extends b_2<NotificationPage> {

	interface NotificationPageSubcomponentFactory extends b_2.a<NotificationPage> {
	}
}
