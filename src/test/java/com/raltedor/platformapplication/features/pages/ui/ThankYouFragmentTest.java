package com.raltedor.platformapplication.features.pages.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** A placed order shows its summary, and "Place Another Order" leads home with an empty cart. */
public class ThankYouFragmentTest extends AppTest {
    @Test
    public void showsThePlacedOrderAndLeadsBackHome() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"},{\"id\":\"108\",\"q\":\"1\"}]}}");
        Activity home = AppHost.signedInHome();
        AppHost.cartWithHomeAddress(home);
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Cash on Delivery");
        home.findViewById(R.id.rb_cod).performClick();
        AppHost.shownText("Place Order").performClick();

        AppHost.waitForText("Your order is placed");
        String page = AppHost.screenText();
        assertTrue(page, page.contains("Demo User\n12 Park Avenue\n") && page.contains("₹ 296.00"));
        AppHost.shownText("Place Another Order").performClick();
        AppHost.waitForText("Shop by category");
        home.findViewById(R.id.cart).performClick();
        AppHost.waitForText("Your cart is empty");
    }
}
