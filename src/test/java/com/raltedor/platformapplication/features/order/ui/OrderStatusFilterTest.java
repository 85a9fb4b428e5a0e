package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Spinner;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The pharma theme's order list filters the orders by status, each cell showing its own order's slot. */
@Config(shadows = DeviceSpinner.class)
public class OrderStatusFilterTest extends AppTest {
    @Test
    public void theStatusFilterKeepsTheOrdersOfThatStatus() {
        String pending = AppHost.customerCall("POST", "/api/order", "{\"cart\":[{\"id\":\"105\",\"q\":\"3\"}],\"type\":\"DELIVERY\","
                + "\"paymentMethod\":\"COD\",\"preferredDate\":\"" + LocalDate.now().plusDays(1) + "\",\"preferredSlotId\":4}")
                .replaceAll("(?s).*\"referenceNumber\":\"(\\d+)\".*", "$1");
        OrderDetailPageTest.pharmaOrders();
        AppHost.waitForText("07:00 PM - 09:00 PM");
        Spinner status = (Spinner) ((View) AppHost.shownText("Order Status").getParent());
        status.setSelection(1);
        AppHost.idleUntil(() -> !AppHost.screenText().contains("#100001"));
        status.setSelection(4);
        // the seed's completed order has no slot, and its cell shows none
        AppHost.idleUntil(() -> !AppHost.screenText().contains("#" + pending)
                && AppHost.screenText().contains("#100001"));
        assertFalse(AppHost.screenText().contains("07:00 PM - 09:00 PM"));
    }
}
