package com.raltedor.platformapplication.model;

/**
 * Layout of a collection widget: a grid, or one horizontally scrolling row.
 */
public enum CollectionType {
    GRID("grid"),
    SCROLLER("scroller");

    private final String code;

    CollectionType(String code) {
        this.code = code;
    }

    /**
     * The value of the widget's layoutType in the page JSON.
     */
    public String getCode() {
        return code;
    }
}
