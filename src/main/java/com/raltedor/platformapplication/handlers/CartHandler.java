package com.raltedor.platformapplication.handlers;

import android.view.View;

/**
 * Click handler of the product layouts' add-to-cart action. The layouts call it under three
 * names; all of them run the one action the handler is given.
 */
public interface CartHandler {
    void onAddToCart(View view);

    default void onItemClick(View view) {
        onAddToCart(view);
    }

    default void addToCart(View view) {
        onAddToCart(view);
    }
}
