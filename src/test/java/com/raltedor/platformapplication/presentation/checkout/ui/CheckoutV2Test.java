/*
 * Runs under AlternateThemeAppTest, so the alternate theme's cart and checkout screens are the
 * ones driven. It places a two-apple order without tapping a payment option and reads the order
 * back from the server. The expected invoiceAmount of 240.0 is the same total the default checkout
 * shows for this cart.
 */
package com.raltedor.platformapplication.presentation.checkout.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.platformapplication.AlternateThemeAppTest;
import com.raltedor.platformapplication.AppHost;

import org.junit.Test;

/** The alternate theme's cart opens its own checkout, which places the order. */
public class CheckoutV2Test extends AlternateThemeAppTest {
    @Test
    public void theCartsCheckoutPlacesTheOrder() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity home = AppHost.signedInHome();
        AppHost.cartWithHomeAddress(home);
        // The cart line must be shown before checkout can open.
        AppHost.waitForText("Red Apple 1 kg");
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Cash on Delivery");
        AppHost.shownText("Place Order").performClick();
        AppHost.waitForText("Your order is placed");
        String orders = AppHost.customerCall("GET", "/api/order", null);
        // The orders JSON is the assertion message, so a failure prints what the server holds.
        assertTrue(orders, orders.contains("\"status\":\"PENDING\"") && orders.contains("\"invoiceAmount\":240.0"));
    }
}
