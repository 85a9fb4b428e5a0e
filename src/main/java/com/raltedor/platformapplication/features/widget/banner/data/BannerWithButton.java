/*
 * An immutable banner model that holds the constructor's strings as given, each with its own
 * getter. Nothing is parsed or checked here: colours, URLs and the link all stay raw text.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

/**
 * Banner with an image, a title, details, their text colours and one button that opens link.
 */
public class BannerWithButton {
    private final String imageUrl;
    private final String title;
    private final String details;
    /**
     * Colour values are kept as strings; any parsing happens where they are used.
     */
    private final String textColorForTitle;
    private final String textColorForDesc;
    private final String buttonText;
    private final String link;

    /**
     * All seven parameters are Strings, so swapping two of them, such as the two colours, still
     * compiles.
     */
    public BannerWithButton(String imageUrl, String title, String details, String textColorForTitle,
                            String textColorForDesc, String buttonText, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.details = details;
        this.textColorForTitle = textColorForTitle;
        this.textColorForDesc = textColorForDesc;
        this.buttonText = buttonText;
        this.link = link;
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

    public String getTextColorForTitle() {
        return textColorForTitle;
    }

    public String getTextColorForDesc() {
        return textColorForDesc;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * The button's target, returned exactly as it was passed in.
     */
    public String getLink() {
        return link;
    }
}
