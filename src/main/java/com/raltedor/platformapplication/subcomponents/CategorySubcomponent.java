package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.category.CategoryFragment;

/**
 * Injection subcomponent for CategoryFragment, created through the nested Builder.
 */
public interface CategorySubcomponent extends e.b.b_2<CategoryFragment> {
    interface Builder extends e.b.b_2.a<CategoryFragment> {
    }
}
