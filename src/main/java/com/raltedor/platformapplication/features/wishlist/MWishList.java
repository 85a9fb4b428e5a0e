package com.raltedor.platformapplication.features.wishlist;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wishlist helpers: parse wishlist responses and look items up by item id.
 */
public class MWishList {

    /**
     * Maps the item id of every wishlist entry to true; a null list gives an empty map.
     */
    public static HashMap<Long, Boolean> getWishListHashMap(List<WishListItem> wishListItems) {
        HashMap<Long, Boolean> map = new HashMap<>();
        if (wishListItems != null) {
            for (WishListItem item : wishListItems) {
                map.put(item.getItemId(), true);
            }
        }
        return map;
    }

    public static boolean getItemWishListed(HashMap<Long, Boolean> wishListHashMap, long itemId) {
        Boolean wishListed = wishListHashMap.get(itemId);
        return wishListed != null && wishListed;
    }

    /**
     * Reads the products under data.product of a wishlist response.
     */
    public static List<WishListItem> getWishListItems(JSONObject response) throws Exception {
        List<WishListItem> items = new ArrayList<>();
        JSONArray products = JsonUtils.getJsonArray(JsonUtils.getJsonObject(response, "data"), "product");
        for (int i = 0; products != null && i < products.length(); i++) {
            Item item = MItem.getItem(products.getJSONObject(i));
            items.add(new WishListItem(item.getItemId(), item.getName(), item.getFullName(), item.getBrand(),
                    item.getImageUrl(), item.getUrl(), item.getMrp(), item.getSellingPrice(), item.getDiscount()));
        }
        return items;
    }

    /**
     * The id of the first list under data.wishList.
     */
    public static long getWishListId(JSONObject response) throws Exception {
        JSONArray lists = JsonUtils.getJsonArray(JsonUtils.getJsonObject(response, "data"), "wishList");
        return lists.getJSONObject(0).getLong("id");
    }
}
