package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

/**
 * Injection subcomponent for DynamicPageFragment, created through the nested Builder.
 */
public interface DynamicPageSubcomponent extends e.b.b_2<DynamicPageFragment> {
    interface Builder extends e.b.b_2.a<DynamicPageFragment> {
    }
}
