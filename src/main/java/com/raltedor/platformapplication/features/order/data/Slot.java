package com.raltedor.platformapplication.features.order.data;

import java.io.Serializable;

/**
 * Delivery time slot of an order, as the server's time strings.
 */
public class Slot implements Serializable {
    public String startTime;
    public String endTime;

    public Slot(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
