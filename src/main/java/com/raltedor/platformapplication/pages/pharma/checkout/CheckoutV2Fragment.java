package com.raltedor.platformapplication.pages.pharma.checkout;

import androidx.fragment.app.Fragment;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;

/**
 * Opens the checkout of the second-generation themes; the page follows the theme itself.
 */
public final class CheckoutV2Fragment {

    private CheckoutV2Fragment() {
    }

    public static Fragment newInstance() {
        return CheckoutPage.newInstance();
    }
}
