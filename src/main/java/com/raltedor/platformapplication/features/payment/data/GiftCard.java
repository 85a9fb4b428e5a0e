package com.raltedor.platformapplication.features.payment.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * A gift card looked up by its number, with the balance left on it.
 */
public class GiftCard {
    public String number;
    public Double balance;
    public String currency;

    public GiftCard(String number, Double balance, String currency) {
        this.number = number;
        this.balance = balance;
        this.currency = currency;
    }

    /**
     * Reads the balance and currency from the data of a gift-card balance response.
     */
    public static GiftCard newInstance(String number, JSONObject response) throws Exception {
        JSONObject data = JsonUtils.getJsonObject(response, "data");
        return new GiftCard(number, JsonUtils.getDouble(data, "balance"), JsonUtils.getString(data, "currency"));
    }
}
