package com.raltedor.platformapplication.features.pages.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Before;
import org.junit.Test;

/**
 * A placed order shows its number, address and summary, a pickup order locates its store, and
 * "Place Another Order" leads home with an empty cart.
 */
public class ThankYouFragmentTest extends AppTest {
    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    /** Signs the seed customer in with apples and milk in the cart; returns the shell. */
    private static Activity signedInWithCart() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"},{\"id\":\"108\",\"q\":\"1\"}]}}");
        return AppHost.signedInHome();
    }

    /** From the cart, whose store is chosen, places a cash order and returns the page it leads to. */
    private static String placeOrder(Activity home) {
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Cash on Delivery");
        home.findViewById(R.id.rb_cod).performClick();
        AppHost.shownText("Place Order").performClick();
        AppHost.waitForText("Your order is placed");
        return AppHost.screenText();
    }

    @Test
    public void showsThePlacedOrderAndLeadsBackHome() {
        Activity home = signedInWithCart();
        AppHost.cartWithHomeAddress(home);
        String page = placeOrder(home);
        assertTrue(page, page.contains("Your order is placed\nOrder #100002\n")
                && page.contains("Address\nDemo User\n12 Park Avenue\n") && page.contains("Total\n₹ 296.00\n")
                && !page.contains("Locate Us"));
        AppHost.shownText("Place Another Order").performClick();
        AppHost.waitForText("Shop by category");
        home.findViewById(R.id.cart).performClick();
        AppHost.waitForText("Your cart is empty");
    }

    @Test
    public void aPickupOrderLocatesItsStore() {
        Activity home = signedInWithCart();
        home.findViewById(R.id.cart).performClick();
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.shownText("OK").performClick();
        AppHost.shownText("Pickup from").performClick();
        AppHost.shownText("Central Store - Pickup counter");
        AppHost.clickText(home, "Central Store - Pickup counter");
        AppHost.waitForText("Pickup from Central Store - Pickup counter");
        home.onBackPressed();
        placeOrder(home);
        AppHost.clickText(home, "Locate Us");
        AppHost.waitForText("Central Store - Pickup counter\n12.97160, 77.59460");
    }
}
