/*
 * Gives the standard checkout screen: newInstance returns a fresh CheckoutPage on each call, and
 * the private constructor keeps the class itself from being instantiated.
 */
package com.raltedor.platformapplication.pages.pharma.checkout;

import androidx.fragment.app.Fragment;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;

/**
 * Opens the checkout of the standard themes.
 */
public final class CheckoutFragment {

    private CheckoutFragment() {
    }

    public static Fragment newInstance() {
        return CheckoutPage.newInstance();
    }
}
