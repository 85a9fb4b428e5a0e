/*
 * Converts between cart items, product items and the JSON arrays sent to the server, and builds
 * quantity lookups keyed by id. Each JSON entry uses the short keys "id" and "q", both written as
 * strings, with "t" added for the timestamped formats. The second formatForApi merges an order's
 * items with the current cart, adding the quantities of item ids found in both.
 */
package com.raltedor.platformapplication.features.cart.data;

import com.raltedor.platformapplication.features.order.data.MOrder;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MCartItem {
    public static JSONArray formatForApi(List<CartItem> cartItems) throws JSONException {
        JSONArray itemArray = new JSONArray();
        for(CartItem cartItem: cartItems) {
            JSONObject itemObject = new JSONObject();
            itemObject.put("id", cartItem.getItemId() + "");
            itemObject.put("q", cartItem.getQuantity() + "");

            JSONObject metaData = new JSONObject();
            // Android's JSONObject removes a key when put is given null, so a null comment leaves
            // metaData as an empty object.
            metaData.put("comment", cartItem.getComment());
            itemObject.put("metaData", metaData);

            itemArray.put(itemObject);
        }
        return itemArray;
    }

    public static JSONArray formatForCartSync(List<CartItem> cartItems, CartItem deletedItem, Long timeStamp) throws JSONException {
        JSONArray itemArray = new JSONArray();
        for(CartItem cartItem: cartItems) {
            JSONObject jsonCartItem = new JSONObject();
            jsonCartItem.put("id", cartItem.getItemId() + "");
            jsonCartItem.put("q", cartItem.getQuantity() + "");
            jsonCartItem.put("t", timeStamp);

            itemArray.put(jsonCartItem);
        }
        // The deleted item is appended after the current items with q "0" and the same timestamp.
        // For example, item 5 with quantity 2, deleted item 7 and timestamp 1000 give [{id "5", q
        // "2", t 1000}, {id "7", q "0", t 1000}].
        if(deletedItem != null) {
            JSONObject jsonCartItem = new JSONObject();
            jsonCartItem.put("id", deletedItem.getItemId() + "");
            jsonCartItem.put("q", 0 + "");
            jsonCartItem.put("t", timeStamp);
            itemArray.put(jsonCartItem);
        }
        return itemArray;
    }

    /**
     * Keyed by getId, not by getItemId as in the formatting methods. A null list gives an empty
     * map, and duplicate ids keep the last quantity.
     */
    public static HashMap<Long, Integer> getCartHashMap(List<CartItem> cartItems) {
        HashMap<Long, Integer> cartHashmap = new HashMap<>();
        if(cartItems == null) {
            cartItems = new ArrayList<>();
        }
        int size = cartItems.size();
        for(int i = 0; i < size; i++) {
            CartItem cartItem = cartItems.get(i);
            cartHashmap.put(cartItem.getId(), cartItem.getQuantity());
        }
        return cartHashmap;
    }

    public static CartItem getCartItem(Item item) {
        String itemImage = MItem.getImageUrl(item);
        // The comment starts empty, and the image URL comes from MItem.getImageUrl rather than
        // from the item directly.
        return new CartItem(item.getId(), item.getItemId(), item.getQuantity(), "",
                item.getStock(), item.getName(), item.getFullName(), item.getImages(), itemImage,
                item.getUrl(), item.getMrp(), item.getDiscount(), item.getBrand(), item.isPrescriptionRequired(),
                item.getMaxPurchasableStock(), item.getVat());
    }

    public static List<CartItem> getCartItemList(List<Item> items) {
        List<CartItem> cartItems = new ArrayList<>();
        for (Item item : items) {
            cartItems.add(getCartItem(item));
        }
        return cartItems;
    }

    /**
     * Returns 0 for an id not in the map; the long id is boxed to Long for the lookup.
     */
    public static int getCartItemQuantity(HashMap<Long, Integer> cart, long id) {
        if (cart.containsKey(id)) {
            return cart.get(id);
        }else{
            return 0;
        }
    }

    public static JSONArray formatForApi(Order order, List<CartItem> cartItems, long timeStamp) throws JSONException {
        ArrayList<OrderItem> orderItems = order.getOrderItems();
        JSONArray itemArray = new JSONArray();
        HashMap<Long, Double> itemMap = new HashMap<>();
        // Order items that share an item id overwrite one another here, while duplicate cart items
        // below are summed.
        for(OrderItem orderItem: orderItems) {
            itemMap.put(orderItem.getItemId(), MOrder.getFormattedOrderedQuantity(orderItem));
        }
        for(CartItem cartItem: cartItems) {
            Long id = cartItem.getItemId();
            if (itemMap.containsKey(id)) {
                // For example, order item 9 with formatted quantity 1.5 plus cart items 9
                // (quantity 2) and 4 (quantity 1) give 9 -> 3.5 and 4 -> 1.0.
                double quantity = itemMap.get(id);
                itemMap.put(id, quantity + cartItem.getQuantity());
            }else{
                itemMap.put(id, (double) cartItem.getQuantity());
            }
        }
        for(Long id: itemMap.keySet()) {
            JSONObject itemObject = new JSONObject();
            itemObject.put("id", id + "");
            // Quantities are written as Double text, so 1 becomes "1.0". Entries come out in
            // HashMap iteration order, not in order or cart order.
            itemObject.put("q", itemMap.get(id) + "");
            itemObject.put("t", timeStamp);
            itemArray.put(itemObject);
        }
        return itemArray;
    }
}
