package com.raltedor.platformapplication.features.order.ui;

import android.view.View;
import android.widget.Spinner;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The pharma theme's order list filters the orders by status. */
@Config(shadows = DeviceSpinner.class)
public class OrderStatusFilterTest extends AppTest {
    @Test
    public void theStatusFilterKeepsTheOrdersOfThatStatus() {
        String pending = OrderDetailPageTest.placedOrder();
        OrderDetailPageTest.pharmaOrders();
        AppHost.waitForText("#" + pending);
        Spinner status = (Spinner) ((View) AppHost.shownText("Order Status").getParent());
        status.setSelection(4);
        AppHost.idleUntil(() -> !AppHost.screenText().contains("#" + pending)
                && AppHost.screenText().contains("#100001"));
    }
}
