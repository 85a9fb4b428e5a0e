/*
 * A pickup location stored as a Room row. It is also Serializable, and Converters writes it as a
 * JSON column of other entities. The two static readers parse org.json responses through
 * JsonUtils: getPickupLocations walks the data.pickupLocation array and hands each element to
 * getPickupLocation.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.raltedor.platformapplication.bindings.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store where orders can be picked up.
 */
@Entity(tableName = "pickup_location")
public class PickupLocation implements Serializable {
    /**
     * Room requires the boxed primary key to be non-null.
     */
    @PrimaryKey
    @NonNull
    public Long id;
    public String name;
    public String address;
    public Double latitude;
    public Double longitude;
    public Long storeId;

    public PickupLocation(@NonNull Long id, String name, String address, Double latitude, Double longitude,
                          Long storeId) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeId = storeId;
    }

    /**
     * Reads one pickup location object; null gives null.
     */
    public static PickupLocation getPickupLocation(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The arguments follow the constructor order: id, name, address, latitude, longitude,
        // storeId.
        return new PickupLocation(JsonUtils.getLong(json, "id"), JsonUtils.getString(json, "name"),
                JsonUtils.getString(json, "address"), JsonUtils.getDouble(json, "latitude"),
                JsonUtils.getDouble(json, "longitude"), JsonUtils.getLong(json, "storeId"));
    }

    /**
     * Reads the locations listed under data.pickupLocation.
     */
    public static List<PickupLocation> getPickupLocations(JSONObject response) throws Exception {
        List<PickupLocation> locations = new ArrayList<>();
        JSONArray array = JsonUtils.getJsonArray(JsonUtils.getJsonObject(response, "data"), "pickupLocation");
        // A null array yields an empty list; an element that is not a JSON object makes
        // getJSONObject throw JSONException.
        for (int i = 0; array != null && i < array.length(); i++) {
            locations.add(getPickupLocation(array.getJSONObject(i)));
        }
        return locations;
    }
}
