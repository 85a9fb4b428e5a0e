package com.raltedor.platformapplication.features.order.data;

import org.json.JSONObject;

/**
 * Result of placing an order: the order and the payment object handed to the payment page.
 */
public class PlaceOrderData {
    public Order order;
    public JSONObject payObject;

    public PlaceOrderData(Order order, JSONObject payObject) {
        this.order = order;
        this.payObject = payObject;
    }
}
