/*
 * Builds a BannerWithButton from a widget's JSON by reading seven string keys through
 * JsonUtils.optString, in the order imageUrl, title, details, textColorForTitle, textColorForDesc,
 * buttonText, link. That order must match the constructor's parameters.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * Parses the data of a BannerWithButton widget.
 */
public class MBannerWithButton {

    public static BannerWithButton getData(JSONObject data) {
        return new BannerWithButton(JsonUtils.optString(data, "imageUrl"), JsonUtils.optString(data, "title"),
                JsonUtils.optString(data, "details"), JsonUtils.optString(data, "textColorForTitle"),
                JsonUtils.optString(data, "textColorForDesc"), JsonUtils.optString(data, "buttonText"),
                JsonUtils.optString(data, "link"));
    }
}
