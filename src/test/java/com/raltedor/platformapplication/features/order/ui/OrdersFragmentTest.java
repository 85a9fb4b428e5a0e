/*
 * Places ten orders from outside the app and checks that the account page shows the newest first
 * and loads older ones only when scrolled.
 */
package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The account page lists the customer's orders, newest first, a page at a time. */
public class OrdersFragmentTest extends AppTest {
    @Test
    public void scrollingToTheLastOrderLoadsTheNextPage() {
        for (int i = 0; i < 10; i++) {
            AppHost.customerCall("POST", "/api/order", "{\"cart\":[{\"id\":\"105\",\"q\":\"3\"}],\"type\":\"DELIVERY\",\"paymentMethod\":\"COD\"}");
        }
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.account).performClick();
        // With the seed order #100001, the ten new ones are #100002 to #100011; the newest shows
        // first and the seed order is not on the first page.
        AppHost.waitForText("#100011");
        assertTrue(!AppHost.screenText().contains("#100001"));
        AppHost.idleUntil(() -> AppHost.scrolledText(home).contains("#100001\nCOMPLETED"));
    }
}
