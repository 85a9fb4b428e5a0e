/*
 * Static helpers that turn JSON catalogue, cart and filter payloads into Item, CartItem and
 * FilterCategory objects, and that compare or merge items already built. The one-argument getItem
 * is the core parser. It reads each field under its own try, so a missing key falls back to a
 * default. It picks one entry from storeSpecificData, derives price as mrp minus discount, and
 * builds the variant list through getVariantItems, which runs the five-argument getItem on each
 * entry. Both getItems overloads and getCartItemsFromArray pass JSON objects through that parser,
 * and the cart path then converts each Item with getCartItem. The class has no fields, so nothing
 * carries over between calls.
 */
package com.raltedor.platformapplication.features.widget.productdetail.data;

import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MItem {


    /**
     * Copies an Item's fields into a new CartItem, in the constructor's argument order. The image
     * URL comes from getImageUrl, so it is the first image or "".
     */
    private static com.raltedor.platformapplication.repository.db.room.entity.CartItem getCartItem(Item item) {
        return new com.raltedor.platformapplication.repository.db.room.entity.CartItem(item.getId(), item.getItemId(), item.getQuantity(), "", item.getStock(), item.getName(), item.getFullName(), item.getImages(), getImageUrl(item), item.getUrl(), item.getMrp(), item.getDiscount(), item.getBrand(), item.isPrescriptionRequired(), item.getMaxPurchasableStock(), item.getVat());
    }


    /**
     * Follows data, then cart, then items in the response and parses that array. Because the
     * method is declared to throw, any failure raised while walking or parsing the array reaches
     * the caller.
     */
    public static List<CartItem> getCartItems(JSONObject jsonObject) throws Exception {
        return getCartItemsFromArray((JsonUtils.getJsonArray(JsonUtils.getJsonObject(JsonUtils.getJsonObject(jsonObject, "data"), "cart"), "items")));
    }

    /**
     * Each element's "product" object goes through getItem(JSONObject) and then getCartItem. An
     * element that is not a JSON object makes getJSONObject throw, which ends the whole call
     * rather than skipping that entry.
     */
    public static List<CartItem> getCartItemsFromArray(JSONArray jsonArray) throws Exception {
        List<CartItem> cartItems = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);

            JSONObject jsonItem = JsonUtils.getJsonObject(json, "product");

            // The quantity is "newQ" when present, else "q", else 0.
            int q = JsonUtils.getInt(json, "newQ", JsonUtils.getInt(json, "q", 0));

            CartItem cartItem = getCartItem(getItem(jsonItem));

            // Overwrites the item id that came from the Item with the CartItem's id, so the two
            // fields hold the same value.
            cartItem.setItemId(cartItem.getId());

            // Caps the requested quantity at the parsed stock. For example, q 5 with stock 3
            // stores 3, and a stock of 0 stores 0.
            cartItem.setQuantity((int) Math.min(q, cartItem.getStock()));

            cartItems.add(cartItem);
        }

        return cartItems;
    }

    /**
     * Builds one FilterCategory per key of the "filters" object. Each one is labelled with the
     * upper-cased key and keeps the raw key. If "filters" cannot be read, the exception is printed
     * and the keys of the passed object itself are iterated instead.
     */
    public static ArrayList<FilterCategory> getFilters(JSONObject data, String currency) {
        try {
            data = data.getJSONObject("filters");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<FilterCategory> filters = new ArrayList<>();

        for (Iterator<String> iterator = data.keys(); iterator.hasNext(); ) {
            String cat = iterator.next();
            // In brand-only regions every key except "brand" is skipped. That match ignores case,
            // while the "price" check below is case-sensitive.
            if (RegionConfig.isBrandOnlyFilters() && !cat.equalsIgnoreCase("brand")) {
                continue;
            }
            // Only the "price" key is parsed with the currency. A key whose value is not an array
            // throws, is printed, and is left out of the result.
            if (cat.equals("price")) {
                try {
                    filters.add(new FilterCategory(cat.toUpperCase(), cat, new FilterCategory().parsePriceValues(data.getJSONArray("price"), currency)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    filters.add(new FilterCategory(cat.toUpperCase(), cat, new FilterCategory().parseValues(data.getJSONArray(cat))));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return filters;
    }

    /**
     * Merges order lines that share an itemId by adding up their ordered and delivered quantities.
     * The input OrderItem objects are changed in place. For example, lines (id 7, ordered 2,
     * delivered 1) and (id 7, ordered 3, delivered 0) leave the second line at ordered 5,
     * delivered 1, and only that line is returned.
     */
    public static ArrayList<OrderItem> getFinalOrderItems(ArrayList<OrderItem> orderItems) {
        HashMap<Long, OrderItem> uniqueItems = new HashMap<>();

        for (OrderItem orderItem : orderItems) {
            if (uniqueItems.containsKey(orderItem.getItemId())) {
                // The current line absorbs the totals of the line stored earlier and then replaces
                // it in the map. So the last line seen for an id carries the running sum.
                orderItem.setOrderedQty(orderItem.getOrderedQty() + uniqueItems.get(orderItem.getItemId()).getOrderedQty());

                orderItem.setDeliveredQty(orderItem.getDeliveredQty() + uniqueItems.get(orderItem.getItemId()).getDeliveredQty());
            }
            uniqueItems.put(orderItem.getItemId(), orderItem);
        }

        // The result follows HashMap iteration order, not the input order.
        return new ArrayList<>(uniqueItems.values());
    }

    /**
     * Returns the first image, or an empty string when the list is null or empty.
     */
    public static String getImageUrl(Item item) {
        ArrayList<String> images = item.getImages();
        return images != null && images.size() > 0 ? images.get(0) : "";
    }

    /**
     * Parses one variant entry, with brand, product JSON, category and soldByWeight supplied by
     * the parent. Unlike the one-argument parser, it reads no variants array and passes false for
     * both hasVariants and the store-specific flag. Its only variant is a copy of itself. A
     * top-level "stock" value replaces the store stock only after maxPurchasableStock has been
     * derived, so the two can differ.
     */
    public static Item getItem(JSONObject json, String brand, JSONObject product, String category, boolean soldByWeight) {

        String name = "";

        try {
            name = json.getString("name");
        } catch (JSONException e) {
            // exception ignored
        }

        // When there is no "fullName", it falls back to the name, which is itself "" when absent.
        String fullName = name;

        try {
            fullName = json.getString("fullName");
        } catch (JSONException e) {
            // exception ignored
        }

        String description = null;

        try {
            description = JsonUtils.getString(json, "description", null);
        } catch (Exception e) {
        }

        int size = 0;
        int variant_id = 0;

        double mrp = 0d;
        double discount = 0d;

        double vat = 0d;

        double unitValue = 1;
        boolean unlimitedStock = false;
        long stock = Long.MAX_VALUE;
        long maxStock = Long.MAX_VALUE;
        long maxPurchasableStock;


        String url = null;


        ArrayList<Item> variants = new ArrayList<>();


        Item.ITEM_TYPE entityType = null;

        // The nested "item" object supplies variant_id and the entity type. Only "VARIANT", in any
        // case, maps to VARIANT, and any other value or a missing key maps to PRODUCT. If "item"
        // or its "id" is missing, entityType stays null.
        try {
            JSONObject item = json.getJSONObject("item");
            variant_id = item.getInt("id");

            if (item.has("entityType")) {
                String entityTypeString = item.getString("entityType");
                if (entityTypeString.equalsIgnoreCase("VARIANT")) {
                    entityType = Item.ITEM_TYPE.VARIANT;
                } else {
                    entityType = Item.ITEM_TYPE.PRODUCT;
                }
            } else {
                entityType = Item.ITEM_TYPE.PRODUCT;
            }
        } catch (JSONException e) {
            // exception ignored
        }


        int id = 0;
        try {
            id = json.getInt("id");
        } catch (JSONException e) {
            // exception ignored
        }

        int product_id = 0;
        boolean isPrescriptionRequired = false;
        try {
            // The prescription flag is true only when the metaData string is exactly "Yes". "yes"
            // or "true" leave it false.
            if (json.has("metaData") && !json.isNull("metaData")) {
                JSONObject metaDataJsonObject = json.getJSONObject("metaData");
                if (metaDataJsonObject.has("Prescription Required") && !metaDataJsonObject.isNull("Prescription Required")) {
                    String isRequired = JsonUtils.getString(metaDataJsonObject, "Prescription Required", "");
                    isPrescriptionRequired = isRequired.equals("Yes");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            product_id = json.getInt("productId");
        } catch (JSONException e) {
            // exception ignored
        }

        try {
            // From a non-empty array, the first entry whose storeId is 0 wins, and an entry
            // without storeId counts as 0. If no entry qualifies, the first entry is used. When
            // the value is not a non-empty array, the key is read as a single object.
            JSONArray stores = JsonUtils.getJsonArray(json, "storeSpecificData");
            JSONObject store;
            if (!(stores == null || stores.length() == 0)) {
                store = stores.getJSONObject(0);
                for (int i = 0; i < stores.length(); i++) {
                    if (JsonUtils.getInt(stores.getJSONObject(i), "storeId", 0) == 0) {
                        store = stores.getJSONObject(i);
                        break;
                    }
                }

            } else {
                store = JsonUtils.getJsonObject(json, "storeSpecificData");
            }
            // Any failure in this block keeps the values read before it and leaves the rest at
            // their defaults. For example, if mrp is read but discount is missing, discount stays
            // 0 and price equals mrp.
            mrp = store.getDouble("mrp");

            discount = store.getDouble("discount");

            // "unit" is parsed as a number and defaults to "1". A non-numeric unit throws, which
            // leaves unlimitedStock, stock and vat at their defaults.
            unitValue = Double.parseDouble(JsonUtils.getString(store, "unit", "1")
            );

            unlimitedStock = JsonUtils.getBoolean(store, "unlimitedStock");

            // A boolean stock of true becomes Long.MAX_VALUE and false becomes 0. A numeric stock
            // is read as a long, and a missing stock throws, leaving the default.
            if (store.get("stock").getClass() == Boolean.class) {
                boolean boolStock = store.getBoolean("stock");
                stock = boolStock ? maxStock : 0;
            } else {
                stock = JsonUtils.getLong(store, "stock");
            }
            JSONObject tax;

            // A null or non-object "tax" becomes an empty object. getDouble("VAT") then throws, so
            // vat stays 0.
            try {
                if (!store.isNull("tax")) {
                    tax = store.getJSONObject("tax");
                } else {
                    tax = new JSONObject();
                }
            } catch (JSONException e) {
                tax = new JSONObject();
            }

            vat = tax.getDouble("VAT");

        } catch (Exception e) {
            // values read so far are kept
        }

        // Unlimited stock is stored as Integer.MAX_VALUE, not Long.MAX_VALUE.
        stock = unlimitedStock ? Integer.MAX_VALUE : stock;
        // The discount is an absolute amount. For example, mrp 120 and discount 20 give a price of
        // 100.
        double price = mrp - discount;

        JSONObject stockOverride = JsonUtils.getJsonObject(json, "stockOverride");

        // "stockOverride.maxPurchasableStock" is used when present. Otherwise the limit is the
        // stock as it stands at this point.
        maxPurchasableStock = JsonUtils.getLongOrDefault(stockOverride, "maxPurchasableStock", stock);
        try {
            url = json.getString("slug");
        } catch (JSONException e) {
            // exception ignored
        }
        try {
            // The top-level "stock" takes precedence over the store value, including a stock
            // mapped from unlimitedStock. When the key is absent, the exception is swallowed and
            // the store stock stays.
            if (json.get("stock").getClass() == Boolean.class) {
                boolean boolStock = json.getBoolean("stock");
                stock = boolStock ? maxStock : 0;
            } else {
                stock = JsonUtils.getLong(json, "stock");
            }
        } catch (Exception e) {
        }

        ArrayList<String> images = new ArrayList<>();

        try {
            JSONArray imgs;

            // A null "images" gives an empty list. A failure part way through keeps the images
            // added before it.
            if (!json.isNull("images")) {
                imgs = json.getJSONArray("images");
            } else {
                imgs = new JSONArray();
            }

            for (int i = 0; i < imgs.length(); i++) {

                images.add(imgs.getString(i));
            }
        } catch (JSONException e) {
            // exception ignored
        }

        int selectedVariantId = 0;

        // the variant is listed as its own single variant
        try {
            // The copy differs from the returned item by selectedVariantId 0 and an empty variants
            // list. Both items are handed the same images list object.
            variants.add(new Item(
                    id,
                    variant_id,
                    name,
                    fullName,
                    false,
                    0,
                    entityType,
                    images,
                    url,
                    mrp,
                    discount,
                    price,
                    size,
                    new ArrayList<>(),
                    product_id,
                    stock,
                    description,
                    json, product,
                    brand,
                    false,
                    category,
                    soldByWeight,
                    unitValue,
                    isPrescriptionRequired,
                    maxPurchasableStock,
                    vat
            ));
            // selectedVariantId is the copy's id. It is 0 only if building the copy failed.
            selectedVariantId = (int) variants.get(0).getId();
        } catch (Exception e) {

        }

        return new Item(
                id,
                variant_id,
                name,
                fullName,
                false,
                selectedVariantId,
                entityType,
                images,
                url,
                mrp,
                discount,
                price,
                size,
                variants,
                product_id,
                stock,
                description,
                json, product,
                brand,
                false,
                category,
                soldByWeight,
                unitValue,
                isPrescriptionRequired,
                maxPurchasableStock,
                vat
        );
    }

    /**
     * Parses each element of the array. Elements that are not objects are skipped. An item with
     * shouldShowProduct false is kept only when it reports variants and its variant list is
     * non-empty.
     */
    public static ArrayList<Item> getItems(JSONArray arrayItems) {
        ArrayList<Item> items = new ArrayList<>();

        for (int i = 0; i < arrayItems.length(); i++) {
            try {
                JSONObject json = arrayItems.getJSONObject(i);
                Item instance = getItem(json);
                if (!instance.shouldShowProduct) {
                    if (instance.isHasVariants() && instance.getVariants().size() != 0) {
                        items.add(instance);
                    }
                } else {
                    items.add(instance);
                }
            } catch (JSONException e) {
                // exception ignored
            }
        }
        return items;
    }

    /**
     * Returns the variant matching selectedVariantId, or null when none matches.
     */
    public static Item getSelectedVariantForItem(Item selectedItem) {

        return getVariantWithId(selectedItem, selectedItem.getSelectedVariantId());
    }

    /**
     * Parses every variant entry with the parent's details, then sorts by discount divided by mrp,
     * highest first. For example, mrp 100 with discount 25 (0.25) comes before mrp 200 with
     * discount 30 (0.15). An mrp of 0 gives NaN or infinity, which Double.compare ranks above all
     * finite ratios, so those variants come first.
     */
    public static ArrayList<Item> getVariantItems(JSONArray arrayItems, String brand, JSONObject product, String category, boolean soldByWeight) {
        ArrayList<Item> items = new ArrayList<>();

        for (int i = 0; i < arrayItems.length(); i++) {
            try {
                JSONObject json = arrayItems.getJSONObject(i);
                items.add(getItem(json, brand, product, category, soldByWeight));
            } catch (JSONException e) {
                // exception ignored
            }
        }
        Collections.sort(items, Collections.reverseOrder((item1, item2) -> Double.compare(item1.getDiscount() / item1.getMrp(), item2.getDiscount() / item2.getMrp())));
        return items;
    }

    /**
     * Linear search on getId that returns the first match. It returns null for no match or an
     * empty list.
     */
    public static Item getVariantWithId(Item item, long id) {
        ArrayList<Item> variants = item.getVariants();
        for (int i = 0; i < variants.size(); i++) {
            Item variant = variants.get(i);
            if (variant.getId() == id) {
                return variant;
            }
        }
        return null;
    }

    /**
     * Returns true when the cart item's wishlist flag differs from the map entry for its itemId.
     * An absent key counts as false.
     */
    public static boolean isCartItemWishListUpdated(CartItem itemModel, HashMap<Long, Boolean> wishListedMap) {
        long id = itemModel.getItemId();
        return itemModel.isWishlisted() != (wishListedMap.containsKey(id) ? wishListedMap.get(id) : false);
    }

    /**
     * This map is keyed by getId, while the wishlist checks key by getItemId. An absent id counts
     * as quantity 0. For example, quantity 2 with no entry returns true.
     */
    public static boolean isItemQuantityUpdated(Item recommendedItem, HashMap<Long, Integer> cartMap) {
        long recommendedId = recommendedItem.getId();
        int quantity = recommendedItem.getQuantity();
        return (cartMap.containsKey(recommendedId) ? cartMap.get(recommendedId) : 0) != quantity;
    }

    /**
     * Same rule as the cart-item wishlist check: an absent itemId counts as false, and the result
     * is true only when the flags differ.
     */
    public static boolean isItemWishListUpdated(Item recommendedItem, HashMap<Long, Boolean> wishListedMap) {
        long id = recommendedItem.getItemId();
        return recommendedItem.isWishlisted() != (wishListedMap.containsKey(id) ? wishListedMap.get(id) : false);
    }

    /**
     * Reads the array at collection.product and applies the same visibility filter as the array
     * overload. Here the try surrounds the whole loop, so a JSONException stops it and returns the
     * items already collected.
     */
    public static ArrayList<Item> getItems(JSONObject jsResponse) {
        ArrayList<Item> items = new ArrayList<>();

        try {
            JSONObject jsCollection = JsonUtils.getJsonObject(jsResponse, "collection");
            JSONArray arrayItems = JsonUtils.getJsonArray(jsCollection, "product");

            for (int i = 0; i < arrayItems.length(); i++) {
                // Elements are cast directly. A non-object element throws ClassCastException,
                // which the JSONException handler does not catch.
                JSONObject json = (JSONObject) arrayItems.get(i);
                Item instance = getItem(json);

                if (!instance.shouldShowProduct) {
                    if (instance.isHasVariants() && instance.getVariants().size() != 0) {
                        items.add(instance);
                    }
                } else {
                    items.add(instance);
                }

            }
        } catch (JSONException e) {
            // exception ignored
        }

        return items;
    }

    /**
     * Parses a top-level product. Its defaults match the variant parser, and it adds category,
     * brand, soldByWeight and the variants array.
     */
    public static Item getItem(JSONObject json) {
        String name = "";

        try {
            name = json.getString("name");
        } catch (JSONException e) {
            // exception ignored
        }

        String fullName = name;

        try {
            fullName = json.getString("fullName");
        } catch (JSONException e) {
            // exception ignored
        }
        Boolean hasVariants = false;

        double mrp = 0d;
        double discount = 0d;
        double price;
        double unitValue = 1;
        boolean unlimitedStock = false;
        long stock = Long.MAX_VALUE;
        long maxStock = Long.MAX_VALUE;
        long maxPurchasableStock = Long.MAX_VALUE;


        int size = 0;
        int variant_id = 0;

        String url = null;
        String description = null;

        double vat = 0d;

        try {
            description = JsonUtils.getString(json, "description", null);
        } catch (Exception e) {
            // exception ignored
        }
        String category = null;
        try {
            // The category is the slug of the first "categories" entry, with a leading
            // "/category/" removed. For example, "/category/fruits" becomes "fruits".
            JSONArray jsonArray = JsonUtils.getJsonArray(json, "categories");
            if (jsonArray.length() != 0) {
                category = JsonUtils.getStringOrNull(jsonArray.getJSONObject(0), "slug");
                if (category != null && category.startsWith("/category/")) {
                    category = category.replaceFirst("/category/", "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Item.ITEM_TYPE entityType = null;

        try {
            JSONObject item = json.getJSONObject("item");
            variant_id = item.getInt("id");

            if (item.has("entityType")) {
                String entityTypeString = item.getString("entityType");
                if (entityTypeString.equalsIgnoreCase("VARIANT")) {
                    entityType = Item.ITEM_TYPE.VARIANT;
                } else {
                    entityType = Item.ITEM_TYPE.PRODUCT;
                }
            } else {
                entityType = Item.ITEM_TYPE.PRODUCT;
            }
        } catch (JSONException e) {
            // exception ignored
        }

        int id = 0;
        try {
            id = json.getInt("id");
        } catch (JSONException e) {
            // exception ignored
        }

        int product_id = 0;
        boolean isPrescriptionRequired = false;
        try {
            if (json.has("metaData") && !json.isNull("metaData")) {
                JSONObject metaDataJsonObject = json.getJSONObject("metaData");
                if (metaDataJsonObject.has("Prescription Required") && !metaDataJsonObject.isNull("Prescription Required")) {
                    String isRequired = JsonUtils.getString(metaDataJsonObject, "Prescription Required", "");
                    isPrescriptionRequired = isRequired.equals("Yes");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            product_id = json.getInt("productId");
        } catch (JSONException e) {
            // exception ignored
        }


        boolean soldByWeight = false;

        try {
            // soldByWeight is true only when the field is the integer 1.
            soldByWeight = JsonUtils.getInt(json, "soldByWeight", 0) == 1;
        } catch (Exception e) {
        }


        // stays true unless the store data was read and found to be no list
        boolean storeSpecific = true;

        try {
            JSONArray stores = JsonUtils.getJsonArray(json, "storeSpecificData");
            JSONObject store;
            if (!(stores == null || stores.length() == 0)) {
                store = stores.getJSONObject(0);
                for (int i = 0; i < stores.length(); i++) {
                    if (JsonUtils.getInt(stores.getJSONObject(i), "storeId", 0) == 0) {
                        store = stores.getJSONObject(i);
                        break;
                    }
                }

            } else {
                // Set to false whenever the array is missing or empty, even if reading the single
                // object below then fails.
                storeSpecific = false;
                store = JsonUtils.getJsonObject(json, "storeSpecificData");
            }
            mrp = store.getDouble("mrp");

            discount = store.getDouble("discount");

            unitValue = Double.parseDouble(JsonUtils.getString(store, "unit", "1")
            );

            unlimitedStock = JsonUtils.getBoolean(store, "unlimitedStock");

            if (store.get("stock").getClass() == Boolean.class) {
                boolean boolStock = store.getBoolean("stock");
                stock = boolStock ? maxStock : 0;
            } else {
                stock = JsonUtils.getLong(store, "stock");
            }
            // Here the unlimited mapping and maxPurchasableStock sit inside the try. So if an
            // earlier store read fails, maxPurchasableStock stays Long.MAX_VALUE.
            stock = unlimitedStock ? Integer.MAX_VALUE : stock;
            JSONObject stockOverride = JsonUtils.getJsonObject(json, "stockOverride");
            maxPurchasableStock = JsonUtils.getLongOrDefault(stockOverride, "maxPurchasableStock", stock);

            JSONObject tax;
            try {
                if (!store.isNull("tax")) {
                    tax = store.getJSONObject("tax");
                } else {
                    tax = new JSONObject();
                }
            } catch (JSONException e) {
                tax = new JSONObject();
            }
            vat = tax.getDouble("VAT");

        } catch (Exception e) {
            // values read so far are kept
        }

        price = mrp - discount;

        try {
            url = json.getString("slug");
        } catch (JSONException e) {
            // exception ignored
        }
        ArrayList<String> images = new ArrayList<>();

        try {
            JSONArray imgs;

            if (!json.isNull("images")) {
                imgs = json.getJSONArray("images");
            } else {
                imgs = new JSONArray();

            }

            for (int i = 0; i < imgs.length(); i++) {

                images.add(imgs.getString(i));
            }


        } catch (JSONException e) {
            // exception ignored
        }
        ArrayList<Item> variants = new ArrayList<>();

        String brand = null;

        try {
            // The brand name comes from the required "brand" object. When that object is missing,
            // the AppException is swallowed and brand stays null.
            brand = JsonUtils.getStringOrNull(JsonUtils.getRequiredJsonObject(json, "brand"), "name");
        } catch (AppException e) {
            // exception ignored
        }

        int selectedVariantId = 0;

        try {
            // A non-empty "variants" array sets hasVariants and parses the entries through
            // getVariantItems, with this JSON as their product. Otherwise the product is wrapped
            // as its own single variant, keeping its storeSpecific flag.
            JSONArray mVariants = JsonUtils.getJsonArray(json, "variants");
            if (mVariants != null && mVariants.length() > 0) {
                hasVariants = true;
            }
            if (hasVariants) {
                variants.addAll(getVariantItems(mVariants, brand, json, category, soldByWeight));
            } else {
                variants.add(new Item(
                        id,
                        variant_id,
                        name,
                        fullName,
                        false,
                        0,
                        entityType,
                        images,
                        url,
                        mrp,
                        discount,
                        price,
                        size,
                        new ArrayList<>(),
                        product_id,
                        stock,
                        description,
                        json, json,
                        brand,
                        storeSpecific,
                        category,
                        soldByWeight,
                        unitValue,
                        isPrescriptionRequired,
                        maxPurchasableStock, vat
                ));
            }
            // After sorting, this is the variant with the highest discount ratio. If every entry
            // failed to parse, get(0) throws, the exception is swallowed, and the id stays 0.
            selectedVariantId = (int) variants.get(0).getId();

        } catch (Exception e) {

        }

        // Every variant takes the parent's slug, replacing the slug parsed from its own entry.
        for (Item variant : variants) {
            variant.setUrl(url);
        }
        // This repeats the mapping for the case where the store block failed after unlimitedStock
        // was read. For example, if unlimitedStock is true but stock is missing, Long.MAX_VALUE
        // becomes Integer.MAX_VALUE.
        stock = unlimitedStock ? Integer.MAX_VALUE : stock;
        // The same JSON is passed as both the item and its product.
        return new Item(
                id,
                variant_id,
                name,
                fullName,
                hasVariants,
                selectedVariantId,
                entityType,
                images,
                url,
                mrp,
                discount,
                price,
                size,
                variants,
                product_id,
                stock,
                description,
                json,
                json,
                brand,
                storeSpecific,
                category,
                soldByWeight,
                unitValue,
                isPrescriptionRequired,
                maxPurchasableStock, vat
        );

    }

}
