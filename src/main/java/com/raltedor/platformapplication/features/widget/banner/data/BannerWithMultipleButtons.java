/*
 * Holds the content of one two-button banner as seven immutable Strings. The constructor sets each
 * one once and the getters return it unchanged. MBannerWithMultipleButtons builds it from a
 * widget's JSON.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

/**
 * Banner with an image, a title, details and two buttons, each opening its own link.
 */
public class BannerWithMultipleButtons {
    private final String imageUrl;
    private final String title;
    private final String details;
    /**
     * Button one is described by buttonTextOne with linkForButtonOne, and button two by
     * buttonTextTwo with linkForButtonTwo. Only this pairing of names ties a text to its link, so
     * a swap must move both together.
     */
    private final String buttonTextOne;
    private final String linkForButtonOne;
    private final String buttonTextTwo;
    private final String linkForButtonTwo;

    public BannerWithMultipleButtons(String imageUrl, String title, String details, String buttonTextOne,
                                     String linkForButtonOne, String buttonTextTwo, String linkForButtonTwo) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.details = details;
        this.buttonTextOne = buttonTextOne;
        this.linkForButtonOne = linkForButtonOne;
        this.buttonTextTwo = buttonTextTwo;
        this.linkForButtonTwo = linkForButtonTwo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getButtonTextOne() {
        return buttonTextOne;
    }

    public String getLinkForButtonOne() {
        return linkForButtonOne;
    }

    public String getButtonTextTwo() {
        return buttonTextTwo;
    }

    public String getLinkForButtonTwo() {
        return linkForButtonTwo;
    }
}
