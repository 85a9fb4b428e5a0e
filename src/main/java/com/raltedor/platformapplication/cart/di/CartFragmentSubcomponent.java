package com.raltedor.platformapplication.cart.di;

import com.raltedor.platformapplication.cart.ui.CartFragment;

import e.b.b_2;

/**
 * Injection subcomponent for CartFragment, created through the nested Builder.
 */
public interface CartFragmentSubcomponent extends b_2<CartFragment> {

    interface Builder extends b_2.a<CartFragment> {}
}
