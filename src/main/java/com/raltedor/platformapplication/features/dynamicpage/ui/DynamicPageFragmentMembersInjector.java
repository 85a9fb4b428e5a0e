/*
 * Static helpers that write DynamicPageFragment's three package-private dependencies. They must
 * run before onViewCreated, which reads config and viewModelFactory.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class DynamicPageFragmentMembersInjector implements a<DynamicPageFragment> {
    /**
     * Assigns the field directly; sharing the fragment's package is what allows that access.
     */
    public static void injectDialogHelper(DynamicPageFragment instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectConfig(DynamicPageFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectViewModelFactory(DynamicPageFragment instance, ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
