package com.raltedor.platformapplication.checkout;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;

import e.b.b_2;

/**
 * Typed on CheckoutPage; the nested Builder must use the same type argument.
 */
public interface CheckoutSubcomponent extends b_2<CheckoutPage> {

    interface Builder extends b_2.a<CheckoutPage> {
    }
}
