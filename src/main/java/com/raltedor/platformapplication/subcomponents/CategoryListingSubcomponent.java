package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

/**
 * Injection subcomponent for CategoryListingFragment, created through the nested Builder.
 */
public interface CategoryListingSubcomponent extends dagger.android.AndroidInjector<CategoryListingFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CategoryListingFragment> {
    }
}
