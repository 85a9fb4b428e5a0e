package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order's page shows its status, address, items and prices, and cancels it while the store may. */
@Config(shadows = DeviceSpinner.class)
public class OrderDetailPageTest extends AppTest {
    /**
     * Has the seed customer place a cash order for three tomatoes from another device and returns
     * its reference.
     */
    static String placedOrder() {
        return placedOrder("{\"id\":\"105\",\"q\":\"3\"}");
    }

    /** Has the seed customer place a cash order for the lines from another device and returns its reference. */
    static String placedOrder(String lines) {
        String answer = AppHost.customerCall("POST", "/api/order", "{\"cart\":[" + lines + "],\"type\":\"DELIVERY\",\"paymentMethod\":\"COD\"}");
        return answer.replaceAll("(?s).*\"referenceNumber\":\"(\\d+)\".*", "$1");
    }

    /** Runs the app in the pharma theme, signs the seed customer in and opens their orders. */
    static Activity pharmaOrders() {
        Activity shell = AppHost.signedInPharmaHome();
        shell.findViewById(R.id.account).performClick();
        AppHost.shownText("My Orders").performClick();
        return shell;
    }

    /** Runs the app in the pharma theme, signs the seed customer in and opens the order's page. */
    static Activity pharmaOrderPage(String reference) {
        Activity shell = pharmaOrders();
        AppHost.waitForText("#" + reference);
        AppHost.clickText(shell, "#" + reference);
        AppHost.waitForText("Order Details");
        return shell;
    }

    @Test
    public void cancellingAPendingOrderCancelsItOnTheServer() {
        String reference = placedOrder();
        pharmaOrderPage(reference);
        AppHost.idleUntil(() -> AppHost.screenText().contains("12 Park Avenue")
                && AppHost.screenText().contains("Green Valley Tomato 500 g"));

        AppHost.shownText("Cancel Order").performClick();
        AppHost.waitForText("CANCELLED");
        assertTrue(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"status\":\"CANCELLED\""));
    }

    @Test
    public void listsEveryItemAndTheShippingCharged() {
        Activity shell = pharmaOrderPage(placedOrder("{\"id\":\"105\",\"q\":\"3\"},{\"id\":\"101\",\"q\":\"1\"},{\"id\":\"108\",\"q\":\"1\"}"));
        AppHost.idleUntilListText(shell, page -> page.contains("My Products (3)\nOrchard Fresh Red Apple 1 kg")
                && page.contains("Green Valley Tomato 500 g") && page.contains("Daily Farm Toned Milk 1 L")
                && page.contains("Shipping Charges\n₹ 40.00\n"));
    }

    @Test
    public void aDispatchedOrderIsNotCancelled() {
        String reference = placedOrder();
        AppHost.serverCall("POST", "/_admin/orders/" + reference + "/status", "{\"status\":\"DISPATCHED\"}");
        pharmaOrderPage(reference);

        AppHost.shownText("Cancel Order").performClick();
        AppHost.idleUntil(() -> "Order can no longer be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"status\":\"DISPATCHED\""));
    }

    @Test
    public void payingACashOrderOnlineIsRefused() {
        String reference = placedOrder();
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"order\":{\"paymentMethods\":[\"COD\",\"ONLINE\"]}}}");
        pharmaOrderPage(reference);

        AppHost.shownText("Retry Online Payment").performClick();
        AppHost.idleUntil(() -> "Nothing to pay".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"paymentStatus\":\"PENDING\""));
    }
}
