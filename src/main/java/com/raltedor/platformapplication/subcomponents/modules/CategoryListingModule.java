package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

public abstract class CategoryListingModule {

    /**
     * Builds a new d0 from the fragment and the AppViewModelFactory on each call.
     */
    static d0 provideViewModelProvider(CategoryListingFragment fragment, AppViewModelFactory viewModelFactory) {
        return new d0(fragment, viewModelFactory);
    }
}
