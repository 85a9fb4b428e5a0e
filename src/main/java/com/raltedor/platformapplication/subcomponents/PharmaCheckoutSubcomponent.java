package com.raltedor.platformapplication.subcomponents;

import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;

/**
 * Injection subcomponent for PharmaCheckoutFragment, created through the nested Builder.
 */
public interface PharmaCheckoutSubcomponent extends e.b.b_2<PharmaCheckoutFragment> {
    interface Builder extends e.b.b_2.a<PharmaCheckoutFragment> {
    }
}
