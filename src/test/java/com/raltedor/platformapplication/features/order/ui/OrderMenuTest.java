/*
 * Runs the order list in the alternate theme, where each order has an options menu, and checks
 * three of its entries against the server. Each test resets the server data, places a new order as
 * the seed customer from outside the app, opens the menu and picks an entry. Results are checked
 * on screen, by toast, and by reading the order back from the server.
 */
package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AlternateThemeAppTest;
import com.raltedor.platformapplication.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The menu of an order in the alternate theme's order list: cancel, re-order and reschedule. */
@Config(shadows = DeviceSpinner.class)
public class OrderMenuTest extends AlternateThemeAppTest {
    @Before
    public void freshOrders() {
        // Resetting before each test keeps orders placed by earlier tests out of the list.
        AppHost.freshServerData();
    }

    /** Has the seed customer place an order from another device, signs them in and opens the menu of that order. */
    private static String orderMenu() {
        String reference = OrderDetailPageTest.placedOrder();
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("#" + reference);
        // Waiting for the new reference first makes sure the list has loaded before its menu is
        // opened.
        AppHost.clickText(home, "More options");
        return reference;
    }

    @Test
    public void cancelCancelsTheOrderOnTheServer() {
        String reference = orderMenu();
        AppHost.clickListItem("Cancel");
        AppHost.idleUntil(() -> "Your order has been cancelled".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitForText("Cancelled");
        assertTrue(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"status\":\"CANCELLED\""));
    }

    @Test
    public void reorderOpensTheCartWithTheOrdersLines() {
        orderMenu();
        AppHost.clickListItem("Re-order");
        AppHost.waitForText("Tomato 500 g");
        // ₹ 105.00 is the cart amount expected for the three tomatoes of the placed order.
        AppHost.waitForText("₹ 105.00");
    }

    @Test
    public void rescheduleMovesTheOrderToTheChosenSlot() {
        String reference = orderMenu();
        // Keeps the order's "slotStartTime" pair, up to the next comma, to tell when the server's
        // copy has changed.
        String before = AppHost.customerCall("GET", "/api/order/" + reference, null).replaceAll("(?s).*(\"slotStartTime\":[^,]*).*", "$1");
        AppHost.clickListItem("Reschedule");
        // The menu entry opens a dialog whose own Reschedule button submits the slot it offers.
        AppHost.shownText("Reschedule").performClick();
        AppHost.idleUntil(() -> !AppHost.customerCall("GET", "/api/order/" + reference, null).contains(before));
        // The slot must have moved to another slot, not been cleared.
        assertFalse(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"slotStartTime\":null"));
    }
}
