/*
 * Holds one delivery time slot as parsed by MDeliverySlot: the id, date, start and end strings,
 * availability, type and text, each with a getter and setter. getSlotTime builds the label shown
 * to the user. For an ASAP slot, the label is a minute count taken from the end time. For any
 * other slot, it is the start and end times formatted by PriceFormatter and joined with a dash.
 */
package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.bindings.PriceFormatter;

public class DeliveryTime {
    private String slotTime;
    private long slotId;
    private boolean availability;
    private String slotDate;
    private String startTime;
    private String endTime;
    private Type slotType;
    private String text;

    /**
     * MDeliverySlot maps only the exact type string "ASAP" to ASAP. Every other value, including a
     * missing one, becomes STANDARD.
     */
    public enum Type {
        STANDARD("STANDARD"),
        ASAP("ASAP");
        String code;

        Type(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * slotTime is not set here. getSlotTime computes its label from startTime, endTime and
     * slotType instead.
     */
    public DeliveryTime(long slotId, String startTime, String endTime, boolean availability, String slotDate, Type slotType, String text) {
        this.slotId = slotId;
        this.availability = availability;
        this.slotDate = slotDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.slotType = slotType;
        this.text = text;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSlotDate() {
        return slotDate;
    }

    public long getSlotId() {
        return slotId;
    }

    /**
     * For ASAP, endTime is read as an HH:mm-style string. Characters 0–1 are hours and characters
     * 3–4 are minutes, and startTime is ignored. For example, "01:30" gives 60 + 30 = 90, so the
     * label is "Deliver in 90 minutes." An endTime shorter than five characters, or with
     * non-digits in those places, throws.
     */
    public String getSlotTime() {
        if (slotType == Type.ASAP) {
            int endTimeHour = Integer.parseInt(endTime.substring(0, 2)) * 60;
            int endTimeMinute = Integer.parseInt(endTime.substring(3, 5));
            endTimeHour += endTimeMinute;
            return "Deliver in " + endTimeHour + " minutes.";
        }
        return PriceFormatter.formatTime(startTime) + " - " + PriceFormatter.formatTime(endTime);
    }

    public Type getSlotType() {
        return slotType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }

    public boolean isAvailability() {
        return availability;
    }

    /**
     * MDeliverySlot filters on availability only while parsing, so clearing it later does not
     * remove the slot from its DeliveryDay.
     */
    public void setAvailability(boolean availability) {
        this.availability = availability;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSlotDate(String slotDate) {
        this.slotDate = slotDate;
    }

    public void setSlotId(long slotId) {
        this.slotId = slotId;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public void setSlotType(Type slotType) {
        this.slotType = slotType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setText(String text) {
        this.text = text;
    }
}
