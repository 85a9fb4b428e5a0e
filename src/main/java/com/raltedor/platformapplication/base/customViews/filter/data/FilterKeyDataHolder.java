package com.raltedor.platformapplication.base.customViews.filter.data;

/**
 * One option of a filter group: the name shown to the user and the slug sent in the filter query.
 */
public class FilterKeyDataHolder {
    private final String name;
    private final String slug;

    public FilterKeyDataHolder(String name, String slug) {
        this.name = name;
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
