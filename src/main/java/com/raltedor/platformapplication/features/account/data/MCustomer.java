/*
 * Turns JSON responses into account entities. A customer is built from the object under the
 * "customer" key. A prescription record is built from the object under "data" together with values
 * the caller already holds. Phone, email and addresses are pulled out of nested arrays and objects
 * and passed to the Customer constructor along with the raw customer JSON text.
 */
package com.raltedor.platformapplication.features.account.data;

import androidx.annotation.Keep;

import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.address.data.MAddress;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class MCustomer {

    public static Customer createCustomer(JSONObject jsonObject) throws AppException, JSONException {

        JSONObject customerJsonObject = JsonUtils.optJsonObject(jsonObject, "customer", null);

        Long id = JsonUtils.getLong(customerJsonObject, "id");
        String name = JsonUtils.getString(customerJsonObject, "name");
        String imageUrl = JsonUtils.getString(customerJsonObject, "image");

        JSONArray array = JsonUtils.getJsonArray(customerJsonObject, "phones");
        String phone = null;
        // Only the first entry of the phones array is used, and an absent or empty array leaves
        // phone null. The emails array below follows the same rule.
        if (array != null && array.length() > 0) {
            phone = JsonUtils.getString(array.getJSONObject(0), "phone");
        }
        array = JsonUtils.getJsonArray(customerJsonObject, "emails");
        String email = null;
        if (array != null && array.length() > 0) {
            email = JsonUtils.getString(array.getJSONObject(0), "email");
        }

        // Address parsing is delegated to MAddress, both for the single default address and for
        // the whole addresses array.
        Address defaultAddress = MAddress.create(JsonUtils.getJsonObject(customerJsonObject, "defaultAddress"));
        List<Address> addresses = MAddress.getAddresses(JsonUtils.getJsonArray(customerJsonObject, "addresses"));

        return new Customer(id, name, imageUrl, phone, email, defaultAddress, addresses, customerJsonObject.toString());
    }

    public static Prescription getPrescription(JSONObject jsonObject, long customerId, String fileUrl, String mediaType)
            throws AppException {
        JSONObject data = JsonUtils.getJsonObject(jsonObject, "data");
        // The prescription id is read from the "url" field and the access URL from "accessUrl".
        // Customer id, file URL and media type are passed through from the caller unchanged.
        String prescriptionId = JsonUtils.getString(data, "url");
        String url = JsonUtils.getString(data, "accessUrl");

        return new Prescription(customerId, prescriptionId, url, fileUrl, mediaType);
    }
}
