package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.category.CategoryFragment;

/**
 * Injection subcomponent for CategoryFragment, created through the nested Builder.
 */
public interface CategorySubcomponent extends dagger.android.AndroidInjector<CategoryFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CategoryFragment> {
    }
}
