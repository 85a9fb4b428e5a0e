package com.raltedor.platformapplication.features.payment.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A stored-value wallet of the customer that can pay for an order.
 */
public class Wallet {
    private final long id;
    private final String name;
    private final Double balance;

    public Wallet(long id, String name, Double balance) {
        this.id = id;
        this.name = name;
        this.balance = balance;
    }

    /**
     * Reads each entry of the wallet array; a null array gives an empty list.
     */
    public static List<Wallet> getWallets(JSONArray wallets) throws Exception {
        List<Wallet> list = new ArrayList<>();
        for (int i = 0; wallets != null && i < wallets.length(); i++) {
            JSONObject wallet = wallets.getJSONObject(i);
            list.add(new Wallet(JsonUtils.getLong(wallet, "id"), JsonUtils.getString(wallet, "name"),
                    JsonUtils.getDouble(wallet, "balance")));
        }
        return list;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getBalance() {
        return balance;
    }
}
