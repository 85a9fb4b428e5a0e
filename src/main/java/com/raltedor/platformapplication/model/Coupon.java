package com.raltedor.platformapplication.model;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A coupon the checkout accepted: its code, sent back when the order is placed, and the amount it
 * takes off.
 */
public class Coupon {
    public String name;
    public Double discount;
    public String message;

    public Coupon(String name, Double discount, String message) {
        this.name = name;
        this.discount = discount;
        this.message = message;
    }

    /**
     * Reads the first entry of data.coupons of a checkout response. Throws when there is none.
     */
    public static Coupon create(JSONObject response) throws Exception {
        JSONArray coupons = JsonUtils.getJsonArray(JsonUtils.getJsonObject(response, "data"), "coupons");
        if (coupons == null || coupons.length() == 0) {
            throw new AppException("No coupon in the response");
        }
        JSONObject coupon = coupons.getJSONObject(0);
        return new Coupon(JsonUtils.getString(coupon, "coupon"), JsonUtils.getDoubleValue(coupon, "discount"),
                JsonUtils.getString(coupon, "message"));
    }

    /**
     * The cart of a coupon checkout: the kept items and the dropped ones.
     */
    public static CartData getCartItems(List<CartItem> cartItems, List<CartItem> droppedItems) {
        return new CartData(cartItems, droppedItems);
    }
}
