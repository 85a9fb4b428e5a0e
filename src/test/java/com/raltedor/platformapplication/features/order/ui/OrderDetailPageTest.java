package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order's page shows its status, address and items, and cancels it while the store may. */
@Config(shadows = DeviceSpinner.class)
public class OrderDetailPageTest extends AppTest {
    /**
     * Has the seed customer place a cash order for three tomatoes from another device and returns
     * its reference.
     */
    static String placedOrder() {
        String answer = AppHost.customerCall("POST", "/api/order", "{\"cart\":[{\"id\":\"105\",\"q\":\"3\"}],\"type\":\"DELIVERY\",\"paymentMethod\":\"COD\"}");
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
