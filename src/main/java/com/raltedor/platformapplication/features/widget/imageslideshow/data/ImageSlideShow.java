/*
 * Holds one slide of an image slideshow: its image URL, link, text, subtitle and a display scale
 * that starts at 3.6.
 */
package com.raltedor.platformapplication.features.widget.imageslideshow.data;

public class ImageSlideShow {
    String imageUrl;

    String link;

    String subTitle;

    String text;

    float scale = 3.6f;

    public ImageSlideShow(String imageUrl, String link, String text, String subTitle) {

        this.imageUrl = imageUrl;

        this.link = link;

        this.text = text;

        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public float getScale() {
        return scale;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns true when this slide's scale is at least the given default. With the starting 3.6, a
     * default of 3.6 or lower gives true and 4.0 gives false.
     */
    public boolean isCrop(float defaultScale) {
        return scale >= defaultScale;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Takes a boxed Float, so passing null throws NullPointerException when it is unboxed.
     */
    public void setScale(Float scale) {
        this.scale = scale;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setText(String text) {
        this.text = text;
    }
}
