package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

/**
 * Injection subcomponent for CategoryListingFragment, created through the nested Builder.
 */
public interface CategoryListingSubcomponent extends e.b.b_2<CategoryListingFragment> {
    interface Builder extends e.b.b_2.a<CategoryListingFragment> {
    }
}
