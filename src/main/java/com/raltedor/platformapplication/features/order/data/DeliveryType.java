package com.raltedor.platformapplication.features.order.data;

/**
 * How an order reaches the customer: delivered home, or picked up at a store. The code is the
 * server's name and equals the constant's name.
 */
public enum DeliveryType {
    DELIVERY("DELIVERY"),
    PICKUP("PICKUP");

    private final String code;

    DeliveryType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
