/*
 * Turns JSON from the server into Address objects, either one object at a time or a whole array
 * kept in order. Every field except the name is read from the top level of the object. The name
 * comes from a nested metaData object.
 */
package com.raltedor.platformapplication.features.address.data;

import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.bindings.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MAddress {
    public static Address create(JSONObject jsonObject) throws AppException, JSONException {
        Long id = JsonUtils.getLong(jsonObject, "id");
        JSONObject metaData = JsonUtils.getJsonObject(jsonObject, "metaData");
        String addressName = JsonUtils.getString(metaData, "name");
        String address = JsonUtils.getString(jsonObject, "address");
        String landmark = JsonUtils.getString(jsonObject, "landmark");
        String pincode = JsonUtils.getString(jsonObject, "pincode");
        String city = JsonUtils.getString(jsonObject, "city");
        String latitude = JsonUtils.getString(jsonObject, "latitude");
        String longitude = JsonUtils.getString(jsonObject, "longitude");

        // With no name, build() is used and the name stays null; otherwise buildAddress() carries
        // the name into the Address.
        if (addressName == null) {
            return new Address.Builder()
                    .setId(id)
                    .setAddress(address)
                    .setLandmark(landmark)
                    .setPincode(pincode)
                    .setCity(city)
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .build();
        } else {
            return new Address.Builder()
                    .setId(id)
                    .setName(addressName)
                    .setAddress(address)
                    .setLandmark(landmark)
                    .setPincode(pincode)
                    .setCity(city)
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .buildAddress();
        }

    }

    /**
     * Keeps the array's order, and an empty array gives an empty list. A JSONException or
     * AppException from any element stops the loop, and no partial list is returned.
     */
    public static List<Address> getAddresses(JSONArray jsonAddresses) throws JSONException, AppException {
        List<Address> addresses = new ArrayList<>();
        for(int i = 0; i < jsonAddresses.length(); i++) {
            JSONObject jsonAddress = jsonAddresses.getJSONObject(i);
            addresses.add(create(jsonAddress));
        }
        return addresses;
    }

}
