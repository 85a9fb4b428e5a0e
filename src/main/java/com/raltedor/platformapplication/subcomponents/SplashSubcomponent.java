/*
 * Dagger Android injector for SplashPage, created through the nested Builder factory.
 */
package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.pages.ui.SplashPage;

public interface SplashSubcomponent extends dagger.android.AndroidInjector<SplashPage> {

    interface Builder extends dagger.android.AndroidInjector.Factory<SplashPage> {
    }
}
