package com.raltedor.platformapplication.base.customViews.filter.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One filter group of a product listing (brand, category, price, ...): its title, the key used in
 * the filter query and its options, parsed from the "filters" object of a product collection.
 */
public class FilterCategory {
    private String title;
    private String key;
    private ArrayList<FilterKeyDataHolder> options = new ArrayList<>();

    public FilterCategory() {
    }

    public FilterCategory(String title, String key, ArrayList<FilterKeyDataHolder> options) {
        this.title = title;
        this.key = key;
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<FilterKeyDataHolder> getOptions() {
        return options;
    }

    /**
     * Options given as {"name", "slug"} objects or as plain strings (used as both name and slug).
     * A missing name falls back to the slug.
     */
    public ArrayList<FilterKeyDataHolder> parseValues(JSONArray values) {
        ArrayList<FilterKeyDataHolder> result = new ArrayList<>();
        for (int i = 0; i < values.length(); i++) {
            JSONObject value = values.optJSONObject(i);
            if (value != null) {
                String slug = value.optString("slug", "");
                result.add(new FilterKeyDataHolder(value.optString("name", slug), slug));
            } else {
                String text = values.optString(i, "");
                result.add(new FilterKeyDataHolder(text, text));
            }
        }
        return result;
    }

    /**
     * Price ranges given as {"min", "max"} objects; entries without both are left out. The name
     * reads "currency min - currency max" and the slug is the range in the query form
     * "[min TO max]".
     */
    public ArrayList<FilterKeyDataHolder> parsePriceValues(JSONArray prices, String currency) {
        ArrayList<FilterKeyDataHolder> result = new ArrayList<>();
        String prefix = currency == null ? "" : currency + " ";
        for (int i = 0; i < prices.length(); i++) {
            JSONObject price = prices.optJSONObject(i);
            if (price == null || !price.has("min") || !price.has("max")) {
                continue;
            }
            String min = price.optString("min");
            String max = price.optString("max");
            result.add(new FilterKeyDataHolder(prefix + min + " - " + prefix + max, "[" + min + " TO " + max + "]"));
        }
        return result;
    }
}
