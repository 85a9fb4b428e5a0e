/*
 * Holds one date's available delivery times, plus display parts of that date: the day name and
 * month name from PriceFormatter and the text after index 8. slotDate must be non-null and at
 * least 8 characters long, or the constructor throws.
 */
package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.bindings.PriceFormatter;

import java.util.ArrayList;

public class DeliveryDay {
    public String slotDate;
    public ArrayList<DeliveryTime> timeSlots;
    public String date;
    public String day;
    public String month;

    public DeliveryDay(String slotDate, ArrayList<DeliveryTime> timeSlots) {
        this.slotDate = slotDate;
        this.timeSlots = timeSlots;
        day = PriceFormatter.getDayName(slotDate);
        // For a slotDate shaped yyyy-MM-dd, this keeps the two-digit day of the month.
        date = slotDate.substring(8);
        month = PriceFormatter.getMonthName(slotDate);
    }

    public String getSlotDate() {
        return slotDate;
    }

    public ArrayList<DeliveryTime> getTimeSlots() {
        return timeSlots;
    }
}
