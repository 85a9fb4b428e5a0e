/*
 * Immutable holder for a text banner's title, details and link, all set once by the constructor.
 * MBannerWithText fills it from JSON, and since no field is checked, null values pass straight
 * through.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

/**
 * Text banner: a title and details that open link when tapped.
 */
public class BannerWithText {
    private final String title;
    private final String details;
    private final String link;

    public BannerWithText(String title, String details, String link) {
        this.title = title;
        this.details = details;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getLink() {
        return link;
    }
}
