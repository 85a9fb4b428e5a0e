/*
 * Places a pending order in tomorrow's slot 4 through the API, opens its page in the pharma theme
 * and submits the slot the reschedule dialog offers. It then waits until the server's order leaves
 * that slot and checks that the page shows the date and two-hour window the server now holds.
 */
package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The order page's slot icon moves a pending order to the first free slot offered, and the page shows it. */
@Config(shadows = DeviceSpinner.class)
public class RescheduleDialogTest extends AppTest {
    @Test
    public void submittingTheOfferedSlotMovesTheOrderOnTheServer() {
        String slot = "\"preferredDate\":\"" + LocalDate.now().plusDays(1) + "\",\"slotStartTime\":\"19:00:00\"";
        String order = AppHost.customerCall("POST", "/api/order", "{\"cart\":[{\"id\":\"105\",\"q\":\"3\"}],\"type\":\"DELIVERY\","
                + "\"paymentMethod\":\"COD\",\"preferredDate\":\"" + LocalDate.now().plusDays(1) + "\",\"preferredSlotId\":4}");
        // The server is expected to place slot 4 at 19:00, which the test later waits to see
        // replaced.
        assertTrue(order.contains(slot));
        String reference = order.replaceAll("(?s).*\"referenceNumber\":\"(\\d+)\".*", "$1");
        OrderDetailPageTest.pharmaOrderPage(reference);

        AppHost.shownText("Change delivery slot").performClick();
        AppHost.shownText("Reschedule").performClick();
        AppHost.idleUntil(() -> !AppHost.customerCall("GET", "/api/order/" + reference, null).contains(slot));
        assertFalse(AppHost.customerCall("GET", "/api/order/" + reference, null).contains("\"slotStartTime\":null"));
        // the page shows the slot the server now holds
        String[] moved = AppHost.customerCall("GET", "/api/order/" + reference, null)
                .replaceAll("(?s).*\"preferredDate\":\"([-\\d]+)\",\"slotStartTime\":\"([:\\d]+)\".*", "$1 $2").split(" ");
        DateTimeFormatter time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
        // Builds the text the page is expected to show: the date as day-month-year and a window
        // from the start to two hours later, so a 19:00:00 start reads 07:00 PM - 09:00 PM;
        // Locale.US pins the AM/PM marker.
        AppHost.waitForText(LocalDate.parse(moved[0]).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + "\n"
                + LocalTime.parse(moved[1]).format(time) + " - " + LocalTime.parse(moved[1]).plusHours(2).format(time));
    }
}
