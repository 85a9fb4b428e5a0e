/*
 * Dagger Android injector for ThankYouFragment; its nested Builder is the factory Dagger uses to
 * create it.
 */
package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;

public interface PageSubcomponent extends dagger.android.AndroidInjector<ThankYouFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<ThankYouFragment> {
    }
}
