package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.category.CategoryFragment;

public abstract class CategoryModule {

    /**
     * Builds a new ViewModelProvider from the fragment and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideViewModelProvider(CategoryFragment fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}
