/*
 * Seeds two apples into the cart, opens the cart from the pharma home and presses checkout,
 * expecting a free-shipping prompt whose Add More button leads back to the home categories.
 */
package com.raltedor.platformapplication.cart.ui;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** In the pharma theme, a cart below free shipping offers to add more before checkout. */
public class FreeShippingTest extends AppTest {
    @Test
    public void aCartBelowFreeShippingOffersToAddMore() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity home = AppHost.signedInPharmaHome();
        home.findViewById(R.id.cart).performClick();
        AppHost.shownText("Proceed to Checkout").performClick();
        // The amount is the gap between the cart's value and the free-shipping threshold that the
        // server holds.
        AppHost.waitForText("Add 260.00 more to get free shipping.");
        AppHost.shownText("Add More").performClick();
        AppHost.waitForText("Shop by category");
    }
}
