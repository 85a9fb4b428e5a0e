/*
 * Parses slideshow images from JSON and turns a slide's link into a navigation route.
 * getImageCollection builds ImageSlideShow objects from the "images" array, and duplicate repeats
 * a list of them. getSlug accepts only links whose layout appears in
 * supportedLayoutsForNavigation.
 */
package com.raltedor.platformapplication.features.widget.imageslideshow.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MImageSlideShow {

    /**
     * The set is public and mutable, so entries added elsewhere change which links getSlug
     * accepts.
     */
    public static Set<String> supportedLayoutsForNavigation = new HashSet<String>() {{
        add("product");
        add("tag");
        add("category");
        add("brand");
    }};

    /**
     * Concatenates the list n times, reusing the same slide objects. An n of 0 or less gives an
     * empty list, and slides A, B, C with n of 2 give A, B, C, A, B, C.
     */
    public static List<ImageSlideShow> duplicate(List<ImageSlideShow> images, int n) {
        List<ImageSlideShow> imageCollection = new ArrayList<>();
        for (int i = 0; i < n; i++) imageCollection.addAll(images);
        return imageCollection;
    }

    public static List<ImageSlideShow> getImageCollection(JSONObject data) {
        JSONArray images = JsonUtils.optJSONArray(data, "images");
        ArrayList<ImageSlideShow> imageCollection = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            try {
                JSONObject eachObject = images.getJSONObject(i);
                String text = JsonUtils.optString(eachObject, "text");
                String imageUrl = JsonUtils.optString(eachObject, "imageUrl");
                String link = JsonUtils.optString(eachObject, "link");
                String subtitle = JsonUtils.optString(eachObject, "subtitle");
                // Slides with a null or blank image URL are dropped, and elements that aren't
                // objects are skipped.
                if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                    imageCollection.add(new ImageSlideShow(imageUrl, link, text, subtitle));
                }
            } catch (JSONException ignore) {
            }
        }
        return imageCollection;
    }

    // Builds "<layout>?url=<last path segment>" from a link whose first path segment is a supported layout
    public static String getSlug(String link) {
        if (link != null && !link.isEmpty()) {
            String[] splitUrl = link.split("/");
            // String.split drops trailing empty strings, so "/brand/nike/" splits into "", "brand"
            // and "nike" and gives "brand?url=nike". A link with no slash has length 1 and returns
            // "". A link of "/product" gives "product?url=product".
            if (splitUrl.length > 1) {
                String mSlug = "";
                for (String slug : splitUrl) {
                    if (!slug.isEmpty()) {
                        mSlug = slug;
                        break;
                    }
                }
                if (supportedLayoutsForNavigation.contains(mSlug)) {
                    return mSlug + "?url=" + splitUrl[splitUrl.length - 1];
                }
            }
        }
        return "";
    }
}
