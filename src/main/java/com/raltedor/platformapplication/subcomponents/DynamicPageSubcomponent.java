package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

/**
 * Injection subcomponent for DynamicPageFragment, created through the nested Builder.
 */
public interface DynamicPageSubcomponent extends dagger.android.AndroidInjector<DynamicPageFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<DynamicPageFragment> {
    }
}
