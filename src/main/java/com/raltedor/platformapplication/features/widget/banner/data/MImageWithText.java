/*
 * Builds an ImageWithText from a widget's JSON, reading the keys imageUrl, title and link through
 * JsonUtils.optString and passing them in the constructor's order.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * Parses the data of an ImageWithText widget.
 */
public class MImageWithText {

    public static ImageWithText getImageWithText(JSONObject data) {
        return new ImageWithText(JsonUtils.optString(data, "imageUrl"), JsonUtils.optString(data, "title"),
                JsonUtils.optString(data, "link"));
    }
}
