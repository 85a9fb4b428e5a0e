package com.raltedor.platformapplication.listeners;

import android.view.View;

/**
 * Host of the add-to-cart animation, started from the view that was tapped.
 */
public interface BackHandler {
    void animateAddToCart(View view);
}
