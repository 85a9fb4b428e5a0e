package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

public abstract class CategoryListingModule {

    /**
     * Builds a new ViewModelProvider from the fragment and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideViewModelProvider(CategoryListingFragment fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}
