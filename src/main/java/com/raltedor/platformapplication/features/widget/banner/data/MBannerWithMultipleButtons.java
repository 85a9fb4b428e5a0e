/*
 * Builds a BannerWithMultipleButtons from a widget's JSON through JsonUtils.optString. The keys
 * buttonText and link feed button one, and buttonText2 and link2 feed button two.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * Parses the data of a BannerWithMultipleButtons widget.
 */
public class MBannerWithMultipleButtons {

    public static BannerWithMultipleButtons getData(JSONObject data) {
        // All seven arguments are Strings, so a reordering still compiles; keep this order equal
        // to the constructor's.
        return new BannerWithMultipleButtons(JsonUtils.optString(data, "imageUrl"), JsonUtils.optString(data, "title"),
                JsonUtils.optString(data, "details"), JsonUtils.optString(data, "buttonText"),
                JsonUtils.optString(data, "link"), JsonUtils.optString(data, "buttonText2"),
                JsonUtils.optString(data, "link2"));
    }
}
