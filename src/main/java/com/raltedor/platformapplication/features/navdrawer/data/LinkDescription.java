package com.raltedor.platformapplication.features.navdrawer.data;

/**
 * The page behind a footer link of the navigation drawer: its title and HTML content.
 */
public class LinkDescription {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
