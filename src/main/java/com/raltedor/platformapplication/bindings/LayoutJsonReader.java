package com.raltedor.platformapplication.bindings;

import org.json.JSONObject;

/**
 * Reads the standard keys of one widget of a page layout: its name, data, meta ("value") and
 * title.
 */
public final class LayoutJsonReader {

    private LayoutJsonReader() {
    }

    public static String getLayoutName(JSONObject layout) {
        return JsonUtils.getString(layout, "name");
    }

    public static JSONObject getData(JSONObject layout) {
        return JsonUtils.optJSONObject(layout, "data");
    }

    /**
     * The widget meta; an empty object when the layout has none, so callers can add keys to it.
     */
    public static JSONObject getWidgetMeta(JSONObject layout) {
        JSONObject meta = JsonUtils.optJSONObject(layout, "value");
        return meta == null ? new JSONObject() : meta;
    }

    public static String getTitle(JSONObject layout) {
        return JsonUtils.getString(layout, "title");
    }
}
