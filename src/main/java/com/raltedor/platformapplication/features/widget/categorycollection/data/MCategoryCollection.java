/*
 * Parses a category collection widget from a response and its meta. getCategoryCollection reads
 * the title from the response and the subtitle from the meta. It hands each collection entry to
 * getCategory, which unwraps the entry's "category" object into a Category with a one-level list
 * of subcategories.
 */
package com.raltedor.platformapplication.features.widget.categorycollection.data;

import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MCategoryCollection {

    /**
     * Nested entries keep only their name, a slug taken from their "url" field, and the tag flag.
     * Their ids, images and deeper levels are not read.
     */
    public static Category getCategory(JSONObject eachObject) throws AppException {

        JSONObject category = JsonUtils.requireJSONObject(eachObject, "category");

        String name = JsonUtils.optString(category, "name");
        String slug1 = JsonUtils.optString(category, "description");
        Integer defaultValue = 0;
        int id = JsonUtils.optInt(category, "id", defaultValue);
        String postImage = JsonUtils.optString(category, "image");
        String slugUrl = JsonUtils.optString(category, "slug");
        int product_count = JsonUtils.optInt(category, "productsCount", defaultValue);

        JSONArray nestedCategoryArray = JsonUtils.optJSONArray(category, "subCategories");
        ArrayList<Category> productCategoryList = new ArrayList<>();

        for (int j = 0; j < nestedCategoryArray.length(); j++) {

            // A new Category is made for each entry and is added only if reading the element
            // succeeds.
            Category productCategory = new Category();
            try {
                JSONObject productCategoryObject = nestedCategoryArray.getJSONObject(j);

                String productNestedCategoryName = JsonUtils.optString(productCategoryObject, "name");
                String productSlugUrl = JsonUtils.optString(productCategoryObject, "url");

                // Matching is case-insensitive, so "tag" and "Tag" both mark the entry as a tag.
                if (JsonUtils.optString(productCategoryObject, "entityType", "").equalsIgnoreCase("TAG")) {
                    productCategory.setTag(true);
                }
                productCategory.setName(productNestedCategoryName);
                productCategory.setSlug(productSlugUrl);
                productCategoryList.add(productCategory);

            } catch (JSONException ignore) {
            }
        }

        String entityType = JsonUtils.optString(category, "entityType", "");

        // The value read from "description" goes in as the second constructor argument.
        Category mCategory = new Category(name, slug1, id, postImage, slugUrl, product_count);

        mCategory.setSubCategories(productCategoryList);

        if (entityType.equalsIgnoreCase("TAG")) {
            mCategory.setTag(true);
        }

        return mCategory;
    }


    public static CategoryCollection getCategoryCollection(JSONObject response, JSONObject meta) throws Exception {

        JSONArray collection = JsonUtils.optJSONArray(response, "collection");

        String title = JsonUtils.optString(response, "title");

        String subtitle = JsonUtils.optString(meta, "subtitle");

        ArrayList<Category> categories = new ArrayList<>();

        for (int i = 0; i < collection.length(); i++) {

            try {
                // Only AppException is caught, so an entry for which getCategory throws it is
                // skipped. A non-object element instead throws JSONException out of the method and
                // ends the whole parse.
                JSONObject eachObject = collection.getJSONObject(i);

                Category category = MCategoryCollection.getCategory(eachObject);

                categories.add(category);

            } catch (AppException ignore) {
            }
        }

        return new CategoryCollection(title, categories, subtitle);

    }

}
