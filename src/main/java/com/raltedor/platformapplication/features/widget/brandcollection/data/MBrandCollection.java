/*
 * Turns server JSON into Brand objects and into a BrandCollection. Each parser reads the same
 * brand fields and passes them to the Brand constructor with description ahead of logo.
 * getBrandCollection joins two inputs. The meta's brandIds fix the display order and give the
 * subtitle. The response's collection entries carry the brand data and the title.
 */
package com.raltedor.platformapplication.features.widget.brandcollection.data;

import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.bindings.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MBrandCollection {

    /**
     * Reads one brand object, with productsCount read with a default of 0.
     */
    public static Brand getBrand(JSONObject currentObject) {
        long id = JsonUtils.optLong(currentObject, "id");
        String name = JsonUtils.optString(currentObject, "name");
        String image = JsonUtils.optString(currentObject, "image");
        String logo = JsonUtils.optString(currentObject, "logo");
        String description = JsonUtils.optString(currentObject, "description");
        String slug = JsonUtils.optString(currentObject, "slug");
        int productsCount = JsonUtils.optInt(currentObject, "productsCount", 0);
        return new Brand(id, name, image, description, logo, slug, productsCount);
    }

    public static BrandCollection getBrandCollection(JSONObject response, JSONObject meta) {

        JSONArray brandIdArray = JsonUtils.optJSONArray(meta, "brandIds");

        ArrayList<Long> orderList = new ArrayList<>();

        // Brand ids from the meta fix the display order; brands without data are left out later
        LinkedHashMap<Long, Brand> brandLinkedHashMap = new LinkedHashMap<>();

        // Meta ids that can't be read as a long are skipped. Each readable id gets a null
        // placeholder, so the map's key order matches the meta order before any brand data is
        // read.
        for (int i = 0; i < brandIdArray.length(); i++) {
            try {
                Long brandId = brandIdArray.getLong(i);
                orderList.add(brandId);
                brandLinkedHashMap.put(brandId, null);
            } catch (JSONException ignore) {
            }
        }

        JSONArray arrayOfBrands = JsonUtils.optJSONArray(response, "collection");

        ArrayList<Brand> brands = new ArrayList<>();

        // Any entry whose reading throws JSONException or AppException is skipped, including the
        // required "brand" lookup. The loop goes on with the next entry.
        for (int i = 0; i < arrayOfBrands.length(); i++) {
            try {
                JSONObject eachObject = JsonUtils.requireJSONObject(arrayOfBrands.getJSONObject(i), "brand");
                long id = JsonUtils.optLong(eachObject, "id");
                String name = JsonUtils.optString(eachObject, "name");
                String image = JsonUtils.optString(eachObject, "image");
                String logo = JsonUtils.optString(eachObject, "logo");
                String description = JsonUtils.optString(eachObject, "description");
                String slug = JsonUtils.optString(eachObject, "slug");
                int productsCount = JsonUtils.optInt(eachObject, "productsCount", 0);
                Brand brand = new Brand(id, name, image, description, logo, slug, productsCount);
                // Putting to an existing key replaces the value but keeps the key's place, so a
                // brand named in the meta takes the meta's position. An id not in the meta is
                // appended after all meta ids. A repeated id overwrites the earlier brand in
                // place.
                if (orderList.contains(id)) {
                    brandLinkedHashMap.put(id, brand);
                } else {
                    orderList.add(id);
                    brandLinkedHashMap.put(id, brand);
                }
            } catch (JSONException | AppException ignore) {
            }
        }

        // Placeholders that were never filled are dropped. Example: meta ids [3, 1] and response
        // brands 1 and 5 give keys 3, 1, 5 with 3 still null, so the result is [brand 1, brand 5].
        for (Map.Entry<Long, Brand> entry : brandLinkedHashMap.entrySet()) {
            if (entry.getValue() != null) {
                brands.add(entry.getValue());
            }
        }

        String title = JsonUtils.optString(response, "title");
        String subtitle = JsonUtils.optString(meta, "subtitle");

        return new BrandCollection(title, brands, subtitle);

    }

    /**
     * Reads brands from data.brand in array order with no reordering. An element that isn't an
     * object makes getJSONObject throw, which ends the whole parse.
     */
    public static ArrayList<Brand> toBrands(JSONObject response) throws JSONException {
        ArrayList<Brand> brands = new ArrayList<>();
        JSONArray dataArray = JsonUtils.optJSONArray(JsonUtils.optJSONObject(response, "data"), "brand");
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject currentObject = dataArray.getJSONObject(i);
            long id = JsonUtils.optLong(currentObject, "id");
            String name = JsonUtils.optString(currentObject, "name");
            String image = JsonUtils.optString(currentObject, "image");
            String logo = JsonUtils.optString(currentObject, "logo");
            String description = JsonUtils.optString(currentObject, "description");
            String slug = JsonUtils.optString(currentObject, "slug");
            int productsCount = JsonUtils.optInt(currentObject, "productsCount", 0);
            brands.add(new Brand(id, name, image, description, logo, slug, productsCount));
        }
        return brands;
    }
}
