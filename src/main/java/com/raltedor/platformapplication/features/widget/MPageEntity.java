package com.raltedor.platformapplication.features.widget;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

/**
 * Parses the entity object of a page layout.
 */
public class MPageEntity {

    /**
     * Returns null when the page has no entity.
     */
    public static PageEntity getPageEntity(JSONObject entity) {
        if (entity == null) {
            return null;
        }
        return new PageEntity(JsonUtils.optLong(entity, "id"), JsonUtils.optString(entity, "name"),
                JsonUtils.optString(entity, "slug"), JsonUtils.optString(entity, "image"),
                JsonUtils.optString(entity, "description"), JsonUtils.optInt(entity, "productsCount", 0));
    }
}
