package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;

/**
 * Injection subcomponent for PharmaCheckoutFragment, created through the nested Builder.
 */
public interface PharmaCheckoutSubcomponent extends dagger.android.AndroidInjector<PharmaCheckoutFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<PharmaCheckoutFragment> {
    }
}
