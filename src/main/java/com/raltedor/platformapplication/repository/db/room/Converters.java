/*
 * Room type converters that write list and object columns as Gson JSON text and read them back,
 * and store DeliveryType as its constant name. Each pair must stay symmetric, because Room calls
 * the from method when writing a column and the to method when reading the same column.
 */
package com.raltedor.platformapplication.repository.db.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the object-valued columns of the entities as JSON text, and enums by name.
 */
public class Converters {
    /**
     * One Gson instance is shared by every converter; Gson can be used from several threads at
     * once.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromStrings(ArrayList<String> value) {
        return GSON.toJson(value);
    }

    @TypeConverter
    public static ArrayList<String> toStrings(String json) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so the
        // JSON array comes back as a list of strings.
        return GSON.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @TypeConverter
    public static String fromCategories(List<Category> value) {
        return GSON.toJson(value);
    }

    @TypeConverter
    public static List<Category> toCategories(String json) {
        return GSON.fromJson(json, new TypeToken<List<Category>>() {}.getType());
    }

    @TypeConverter
    public static String fromAddress(Address value) {
        // Gson writes a null address as the text null, which reads back as null.
        return GSON.toJson(value);
    }

    @TypeConverter
    public static Address toAddress(String json) {
        return GSON.fromJson(json, Address.class);
    }

    @TypeConverter
    public static String fromAddresses(List<Address> value) {
        return GSON.toJson(value);
    }

    @TypeConverter
    public static List<Address> toAddresses(String json) {
        return GSON.fromJson(json, new TypeToken<List<Address>>() {}.getType());
    }

    @TypeConverter
    public static String fromPickupLocation(PickupLocation value) {
        return GSON.toJson(value);
    }

    @TypeConverter
    public static PickupLocation toPickupLocation(String json) {
        return GSON.fromJson(json, PickupLocation.class);
    }

    @TypeConverter
    public static String fromDeliveryType(DeliveryType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public static DeliveryType toDeliveryType(String name) {
        // valueOf throws IllegalArgumentException for a name with no matching constant, so
        // renaming a DeliveryType constant makes rows saved under the old name unreadable.
        return name == null ? null : DeliveryType.valueOf(name);
    }
}
