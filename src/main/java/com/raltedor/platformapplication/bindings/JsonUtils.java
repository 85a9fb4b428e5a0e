package com.raltedor.platformapplication.bindings;

import com.raltedor.platformapplication.errors.AppException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe readers of one key of a JSONObject, used by every parser. A null object reads as an
 * object without keys. The get variants give null for a missing key (or the given fallback), the
 * opt variants give org.json's defaults, and the require variants throw AppException.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The object under key, or null when it is missing or not an object.
     */
    public static JSONObject getJsonObject(JSONObject o, String key) {
        return o == null ? null : o.optJSONObject(key);
    }

    public static JSONObject getObject(JSONObject o, String key) {
        return getJsonObject(o, key);
    }

    /**
     * The object under key; throws when it is missing or not an object.
     */
    public static JSONObject requireJSONObject(JSONObject o, String key) throws AppException {
        JSONObject value = getJsonObject(o, key);
        if (value == null) {
            throw new AppException("Missing " + key);
        }
        return value;
    }

    public static JSONObject getRequiredJsonObject(JSONObject o, String key) throws AppException {
        return requireJSONObject(o, key);
    }

    public static JSONObject getJSONObject(JSONObject o, String key) throws AppException {
        return requireJSONObject(o, key);
    }

    public static JSONObject optJSONObject(JSONObject o, String key) {
        return getJsonObject(o, key);
    }

    public static JSONObject optObject(JSONObject o, String key) {
        return optJSONObject(o, key);
    }

    public static JSONObject optJsonObject(JSONObject o, String key, JSONObject fallback) {
        JSONObject value = optJSONObject(o, key);
        return value == null ? fallback : value;
    }

    /**
     * The array under key, or null when it is missing or not an array.
     */
    public static JSONArray getJsonArray(JSONObject o, String key) {
        return o == null ? null : o.optJSONArray(key);
    }

    public static JSONArray getArray(JSONObject o, String key) {
        return getJsonArray(o, key);
    }

    public static JSONArray optJSONArray(JSONObject o, String key) {
        return getJsonArray(o, key);
    }

    /**
     * The array under key; throws when it is missing or not an array.
     */
    public static JSONArray getJSONArray(JSONObject o, String key) throws AppException {
        JSONArray value = getJsonArray(o, key);
        if (value == null) {
            throw new AppException("Missing " + key);
        }
        return value;
    }

    /**
     * The value under key as text (numbers included), or null when it is missing or null.
     */
    public static String getString(JSONObject o, String key) {
        return o == null || o.isNull(key) ? null : o.optString(key);
    }

    public static String getString(JSONObject o, String key, String fallback) {
        String value = getString(o, key);
        return value == null ? fallback : value;
    }

    public static String getStringOrDefault(JSONObject o, String key, String fallback) {
        return getString(o, key, fallback);
    }

    public static String getStringOrNull(JSONObject o, String key) {
        return getString(o, key);
    }

    public static String optString(JSONObject o, String key) {
        return optString(o, key, "");
    }

    public static String optString(JSONObject o, String key, String fallback) {
        return o == null ? fallback : o.optString(key, fallback);
    }

    public static int getInt(JSONObject o, String key, int fallback) {
        return o == null ? fallback : o.optInt(key, fallback);
    }

    public static int optInt(JSONObject o, String key, int fallback) {
        return getInt(o, key, fallback);
    }

    /**
     * The number under key, or null when it is missing or not a number.
     */
    public static Long getLong(JSONObject o, String key) {
        if (o == null || o.isNull(key)) {
            return null;
        }
        long value = o.optLong(key, Long.MIN_VALUE);
        return value == Long.MIN_VALUE ? null : value;
    }

    public static long getLongOrDefault(JSONObject o, String key, long fallback) {
        Long value = getLong(o, key);
        return value == null ? fallback : value;
    }

    public static long optLong(JSONObject o, String key) {
        return o == null ? 0 : o.optLong(key);
    }

    /**
     * The number under key, or null when it is missing or not a number.
     */
    public static Double getDouble(JSONObject o, String key) {
        if (o == null || o.isNull(key)) {
            return null;
        }
        double value = o.optDouble(key);
        return Double.isNaN(value) ? null : value;
    }

    /**
     * Like getDouble, with 0 for a missing value.
     */
    public static Double getDoubleValue(JSONObject o, String key) {
        Double value = getDouble(o, key);
        return value == null ? 0.0 : value;
    }

    public static boolean getBoolean(JSONObject o, String key) {
        return o != null && o.optBoolean(key);
    }
}
