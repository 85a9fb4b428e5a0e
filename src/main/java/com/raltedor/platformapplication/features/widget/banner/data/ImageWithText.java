/*
 * Immutable holder for an image URL, a caption title and a link, set once by the constructor and
 * read by getters. MImageWithText fills it from a widget's JSON object, and no value is checked.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

/**
 * A full-width image with a caption that opens link when tapped.
 */
public class ImageWithText {
    private final String imageUrl;
    private final String title;
    private final String link;

    public ImageWithText(String imageUrl, String title, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
