package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

/**
 * Injection subcomponent for SinglePageActivity, created through the nested Builder.
 */
public interface SinglePageSubcomponent extends e.b.b_2<SinglePageActivity> {
    interface Builder extends e.b.b_2.a<SinglePageActivity> {
    }
}
