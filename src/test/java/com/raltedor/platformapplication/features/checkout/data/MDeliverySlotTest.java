/*
 * Feeds MDeliverySlot hand-built JSON in the server's slot-map shape, keyed by date with a list of
 * slots for each day, and checks the days and times it returns. Unavailable slots are dropped, and
 * a day left with none is dropped too. Dates are split into day number, weekday and month, times
 * are shown in 12-hour form, and an ASAP slot reads as a duration.
 */
package com.raltedor.platformapplication.features.checkout.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltedor.platformapplication.AppTest;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** The delivery-slot map as the server sends it with the checkout. */
public class MDeliverySlotTest extends AppTest {
    /**
     * Builds one slot in single-quoted JSON, which org.json accepts. Start and end are "day
     * from:00" and "day to:00", and the text is "from - to".
     */
    private static String slot(int id, String day, String from, String to, boolean available) {
        return "{'id':" + id + ",'startTime':'" + day + " " + from + ":00','endTime':'" + day + " " + to + ":00',"
                + "'type':'STANDARD','available':" + available + ",'text':'" + from + " - " + to + "'}";
    }

    @Test
    public void onlyAvailableSlotsAndTheDaysThatKeepOneAreOffered() throws Exception {
        JSONObject response = new JSONObject("{'data':{'slot':{"
                + "'2024-05-02':[" + slot(1, "2024-05-02", "09:00", "11:00", false) + "," + slot(3, "2024-05-02", "17:00", "19:00", true) + "],"
                + "'2024-05-03':[" + slot(1, "2024-05-03", "09:00", "11:00", false) + "],"
                + "'2024-05-04':[" + slot(2, "2024-05-04", "11:00", "13:00", true) + "]}}}");
        List<DeliveryDay> days = MDeliverySlot.getDeliverySlots(response);

        // 2024-05-03 holds only an unavailable slot, so two of the three days remain.
        assertEquals(2, days.size());
        DeliveryDay first = days.get(0);
        assertEquals("02", first.date);
        assertEquals("Thu", first.day);
        assertEquals("May", first.month);
        assertEquals(1, first.getTimeSlots().size());
        DeliveryTime time = first.getTimeSlots().get(0);
        // Slot 1 of the first day is unavailable, which leaves slot 3; its 17:00 to 19:00 shows as
        // 05:00 PM - 07:00 PM.
        assertEquals(3L, time.getSlotId());
        assertEquals("2024-05-02", time.getSlotDate());
        assertEquals("05:00 PM - 07:00 PM", time.getSlotTime());
        assertEquals("2024-05-04", days.get(1).getSlotDate());

        JSONObject slots = response.getJSONObject("data").getJSONObject("slot");
        // The two-argument form takes the inner slot map and a number. With 1 it returns one day;
        // with -1, or with an empty map, it returns none.
        assertEquals(1, MDeliverySlot.getDeliverySlots(slots, 1).size());
        assertTrue(MDeliverySlot.getDeliverySlots(slots, -1).isEmpty());
        assertTrue(MDeliverySlot.getDeliverySlots(new JSONObject(), 0).isEmpty());

        DeliveryTime asap = MDeliverySlot.getSlot(new org.json.JSONArray("[{'id':9,'endTime':'01:30','type':'ASAP','available':true}]"),
                "2024-05-02").getTimeSlots().get(0);
        // An ASAP end time of 01:30 is read as 1 hour 30 minutes, so it shows 90 minutes.
        assertEquals("Deliver in 90 minutes.", asap.getSlotTime());
    }
}
