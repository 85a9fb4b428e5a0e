package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.pages.ui.SplashPage;

/**
 * Typed on SplashPage; the nested Builder must use the same type argument.
 */
public interface SplashSubcomponent extends e.b.b_2<SplashPage> {

    interface Builder extends e.b.b_2.a<SplashPage> {
    }
}
