package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;

/**
 * Typed on ThankYouFragment; the nested Builder must use the same type argument.
 */
public interface PageSubcomponent extends e.b.b_2<ThankYouFragment> {

    interface Builder extends e.b.b_2.a<ThankYouFragment> {
    }
}
