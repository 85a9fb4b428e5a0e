package com.raltedor.platformapplication.base.customViews.sort;

/**
 * One row of the sort list, holding the text it shows.
 */
public class SortItem {
    private final String text;

    public SortItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
