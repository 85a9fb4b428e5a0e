/*
 * Static setters that fill CategoryFragment's package-private dependency fields (UI helper,
 * config, view-model provider, image loader), which must all be set before onActivityCreated runs.
 */
package com.raltedor.platformapplication.category;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Each setter writes a field directly, so this class has to stay in the fragment's package.
 */
public final class CategoryFragmentInjector implements a<CategoryFragment> {
    public static void setUiHelper(CategoryFragment categoryFragment, AppView uiHelper) {
        categoryFragment.uiHelper = uiHelper;
    }

    public static void setConfig(CategoryFragment categoryFragment, Config config) {
        categoryFragment.config = config;
    }

    public static void setViewModelProvider(CategoryFragment categoryFragment, ViewModelProvider viewModelProvider) {
        categoryFragment.viewModelProvider = viewModelProvider;
    }

    public static void setImageLoader(CategoryFragment categoryFragment, ViewUtils imageLoader) {
        categoryFragment.imageLoader = imageLoader;
    }
}
