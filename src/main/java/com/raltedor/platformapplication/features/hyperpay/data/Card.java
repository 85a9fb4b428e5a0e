/*
 * A saved payment card that cannot change after construction, with getCards building a list from a
 * JSON response. The cards come out in the same order as the response array, and Serializable lets
 * them travel in a Bundle or Intent.
 */
package com.raltedor.platformapplication.features.hyperpay.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A saved payment card: its id, masked number, brand and whether it is the default one.
 */
public class Card implements Serializable {
    private final String id;
    private final String number;
    private final String cardBrand;
    private final boolean isDefault;

    /**
     * The fields are assigned as given, and nulls are accepted.
     */
    public Card(String id, String number, String cardBrand, boolean isDefault) {
        this.id = id;
        this.number = number;
        this.cardBrand = cardBrand;
        this.isDefault = isDefault;
    }

    /**
     * Reads the cards listed under data.card.
     */
    public static ArrayList<Card> getCards(JSONObject response) throws Exception {
        ArrayList<Card> cards = new ArrayList<>();
        // Takes the "card" array from inside the "data" object.
        JSONArray array = JsonUtils.getJsonArray(JsonUtils.getJsonObject(response, "data"), "card");
        // A null array ends the loop at once, so the result is an empty list instead of an
        // exception.
        for (int i = 0; array != null && i < array.length(); i++) {
            // org.json throws JSONException when an element is not an object, and getCards passes
            // that exception on to its caller.
            JSONObject card = array.getJSONObject(i);
            cards.add(new Card(JsonUtils.getString(card, "id"), JsonUtils.getString(card, "number"),
                    JsonUtils.getString(card, "cardBrand"), JsonUtils.getBoolean(card, "isDefault")));
        }
        return cards;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
