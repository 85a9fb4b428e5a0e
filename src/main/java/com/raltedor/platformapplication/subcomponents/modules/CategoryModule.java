package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.category.CategoryFragment;

public abstract class CategoryModule {

    /**
     * Builds a new d0 from the fragment and the AppViewModelFactory on each call.
     */
    static d0 provideViewModelProvider(CategoryFragment fragment, AppViewModelFactory viewModelFactory) {
        return new d0(fragment, viewModelFactory);
    }
}
