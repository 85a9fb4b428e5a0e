/*
 * Builds a category tree from JSON, then marks each node with its depth and parent slug.
 * getDepartments and getDepartmentsList recurse through subCategories and give every node a level
 * and parent of -1. parseCategories, run on that result, sets real levels, strips the category
 * path prefix from slugs and links each node to its parent's slug. The depth comes from a static
 * counter shared by all calls.
 */
package com.raltedor.platformapplication.features.widget.categorycollection.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MCategory {

    /**
     * Holds the current depth for parseCategories. It rests at -1 between calls, so a top-level
     * call works at depth 0. The depth is only right when calls don't overlap.
     */
    private static int levelCounter = -1;

    public static ArrayList<Category> getDepartments(JSONObject response) throws Exception {
        JSONObject dataJSONObject = JsonUtils.optJSONObject(response, "data");
        JSONArray categoryArray = JsonUtils.optJSONArray(dataJSONObject, "category");
        return getDepartmentsList(categoryArray);
    }

    public static ArrayList<Category> getDepartmentsList(JSONArray categoryArray) throws Exception {
        ArrayList<Category> categories = new ArrayList<>();
        Integer defaultValue = 0;

        for (int i = 0; i < categoryArray.length(); i++) {

            JSONObject mCategory = categoryArray.getJSONObject(i);
            String name = JsonUtils.optString(mCategory, "name");
            String slug1 = JsonUtils.optString(mCategory, "description");
            int id = JsonUtils.optInt(mCategory, "id", defaultValue);
            String postImage = JsonUtils.optString(mCategory, "image");
            String slugUrl = JsonUtils.optString(mCategory, "slug");
            int productCount = JsonUtils.optInt(mCategory, "productsCount", defaultValue);

            JSONArray subCategoryArray = JsonUtils.optJSONArray(mCategory, "subCategories");
            // Recursion happens before the node is added, so each node's children are fully built
            // first.
            ArrayList<Category> nextLevelCategory = getDepartmentsList(subCategoryArray);
            int level = -1;
            int parent = -1;
            categories.add(new Category(name, id, slugUrl, productCount, nextLevelCategory, level, parent, postImage));
        }
        return categories;
    }


    public static ArrayList<Category> parseCategories(List<Category> categoryArrayList, String parentSlug) {
        ArrayList<Category> categoriesT = new ArrayList<>();
        levelCounter++;

        for (Category departments : categoryArrayList) {

            if (departments.getSlug() != null) {
                // The slug is stripped before recursing, so children receive the stripped form as
                // their parent slug. Example: "/category/men" with a child "/category/men/shirts"
                // gives the parent level 0 and slug "men", and the child level 1, slug
                // "men/shirts" and parent slug "men".
                departments.setSlug(departments.getSlug().replace("/category/", ""));
            }

            if (departments.getSubCategories() != null) {
                departments.setSubCategories(parseCategories(departments.getSubCategories(), departments.getSlug()));
            }
            departments.setLevel(levelCounter);
            departments.setParentSlug(parentSlug);
            categoriesT.add(departments);
        }

        // Step back to the caller's depth
        levelCounter--;

        // An empty list comes back as null, so leaf nodes end up with null subcategories rather
        // than an empty list.
        if (categoriesT.size() == 0) {
            return null;
        } else {
            return categoriesT;
        }

    }
}
