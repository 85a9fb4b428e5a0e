/*
 * Static setters fill OrderDetailPage's appView, viewModelProvider and config fields. Each is a
 * plain assignment, and all three must run before onViewCreated, which reads every one of them.
 */
package com.raltedor.platformapplication.features.order.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class OrderDetailPage_MembersInjector implements a<OrderDetailPage> {
    public static void injectAppView(OrderDetailPage instance, AppView appView) {
        instance.appView = appView;
    }

    public static void injectViewModelProvider(OrderDetailPage instance, ViewModelProvider viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectConfig(OrderDetailPage instance, Config config) {
        instance.config = config;
    }
}
