package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

/**
 * Injection subcomponent for SinglePageActivity, created through the nested Builder.
 */
public interface SinglePageSubcomponent extends dagger.android.AndroidInjector<SinglePageActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SinglePageActivity> {
    }
}
