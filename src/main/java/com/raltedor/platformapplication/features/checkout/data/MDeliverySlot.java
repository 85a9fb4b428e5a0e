/*
 * Converts a JSON object keyed by slot date, where each key holds an array of time-slot objects,
 * into a list of DeliveryDay. The one-argument getDeliverySlots unwraps the required data.slot
 * path and delegates to the two-argument overload with no day limit. That overload walks the date
 * keys in the order JSONObject.names() returns them, and getSlot builds each day. Unavailable
 * times are discarded and days left with no times are skipped, so every returned day has at least
 * one time slot.
 */
package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.errors.AppException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDeliverySlot {

    /**
     * Gives list of available slots
     *
     * @param slot json receive from server
     * @return array of days and their corresponding slots
     */
    public static ArrayList<DeliveryDay> getDeliverySlots(JSONObject slot) throws JSONException, AppException {
        // getRequiredJsonObject is used for both levels, unlike the optional lookups elsewhere.
        final JSONObject data = JsonUtils.getRequiredJsonObject(slot, "data");
        final JSONObject slots = JsonUtils.getRequiredJsonObject(data, "slot");
        return getDeliverySlots(slots, Integer.MAX_VALUE);
    }

    public static DeliveryDay getSlot(JSONArray jsonArray, String slotDate) throws JSONException {
        ArrayList<DeliveryTime> deliveryTimes = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            long slotId = JsonUtils.getLong(jsonObject, "id");
            String startTime = JsonUtils.getString(jsonObject, "startTime");
            String endTime = JsonUtils.getString(jsonObject, "endTime");
            String typeString = JsonUtils.getString(jsonObject, "type");
            boolean isAvailable = JsonUtils.getBoolean(jsonObject, "available");
            String text = JsonUtils.getString(jsonObject, "text");
            // Any type other than exactly "ASAP", including null, becomes STANDARD.
            DeliveryTime.Type slotType = "ASAP".equals(typeString) ? DeliveryTime.Type.ASAP : DeliveryTime.Type.STANDARD;
            DeliveryTime deliveryTime = new DeliveryTime(slotId, startTime, endTime, isAvailable, slotDate, slotType, text);
            // Only available times are kept, so the returned day may hold fewer times than the
            // array has entries, or none.
            if (deliveryTime.isAvailability()) {
                deliveryTimes.add(deliveryTime);
            }
        }
        return new DeliveryDay(slotDate, deliveryTimes);
    }

    public static ArrayList<DeliveryDay> getDeliverySlots(JSONObject jsonObject, int daysToLoad) throws JSONException {
        ArrayList<DeliveryDay> deliveryDays = new ArrayList<>();
        JSONArray slotDateJsonArray = jsonObject.names();
        // names() returns null for an object with no keys, which yields an empty list.
        if (slotDateJsonArray == null) {
            return deliveryDays;
        }
        int totalDays = slotDateJsonArray.length();
        // A daysToLoad of zero, or one larger than the key count, means all keys. With 5 date
        // keys, daysToLoad 3 gives 3, while 0 or Integer.MAX_VALUE gives 5. A negative daysToLoad
        // passes the test and makes loadLength negative, which falls into the empty-list branch
        // below.
        int loadLength = daysToLoad != 0 && daysToLoad <= totalDays ? daysToLoad : totalDays;
        if (loadLength > 0) {
            for (int i = 0; i < loadLength; i++) {
                String slotDate = slotDateJsonArray.getString(i);
                JSONArray timeSlotArray = jsonObject.getJSONArray(slotDate);
                DeliveryDay deliveryDay = getSlot(timeSlotArray, slotDate);
                // The limit counts date keys, not kept days, so days with no available time reduce
                // the result below loadLength.
                if (!deliveryDay.getTimeSlots().isEmpty()) {
                    deliveryDays.add(deliveryDay);
                }
            }
        } else {
            return new ArrayList<>();
        }
        return deliveryDays;
    }
}
