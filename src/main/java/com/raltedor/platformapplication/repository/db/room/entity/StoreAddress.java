package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.order.data.DeliveryType;

import org.json.JSONObject;

/**
 * The store serving the customer and how the order reaches them: delivered to
 * customerDeliveryAddress, or picked up at pickupLocation. The selected one is the single row of
 * its table.
 */
@Entity(tableName = "store_address")
public class StoreAddress {
    @PrimaryKey
    @NonNull
    public Long id;
    public String name;
    public DeliveryType deliveryType;
    public PickupLocation pickupLocation;
    public Address customerDeliveryAddress;

    public StoreAddress(@NonNull Long id, String name, DeliveryType deliveryType) {
        this.id = id;
        this.name = name;
        this.deliveryType = deliveryType;
    }

    /**
     * Reads a store object of the serviceable-area response.
     */
    public static StoreAddress getStoreAddress(JSONObject store, DeliveryType deliveryType) {
        return new StoreAddress(JsonUtils.getLong(store, "id"), JsonUtils.getString(store, "name"), deliveryType);
    }
}
