/*
 * Builds a BannerWithText from a widget's JSON, passing the strings at the keys title, details and
 * link, read through JsonUtils.optString, in the constructor's order.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * Parses the data of a BannerWithText widget.
 */
public class MBannerWithText {

    public static BannerWithText getData(JSONObject data) {
        return new BannerWithText(JsonUtils.optString(data, "title"), JsonUtils.optString(data, "details"),
                JsonUtils.optString(data, "link"));
    }
}
