/*
 * Immutable value for one brand: every field is set once by the constructor and only read through
 * getters. It is Serializable, and all its fields are primitives or Strings, so a Brand can be
 * written whole with Java serialization.
 */
package com.raltedor.platformapplication.features.widget.brandcollection.data;

import java.io.Serializable;

/**
 * A brand in brand collections and listings; tapping it opens the brand page by slug.
 */
public class Brand implements Serializable {
    private final long id;
    private final String name;
    private final String imageUrl;
    private final String description;
    private final String logo;
    private final String slug;
    /**
     * Stored as given: nothing here keeps it non-negative or checks it against any product list.
     */
    private final int productsCount;

    public Brand(long id, String name, String imageUrl, String description, String logo, String slug,
                 int productsCount) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.logo = logo;
        this.slug = slug;
        this.productsCount = productsCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getSlug() {
        return slug;
    }

    public int getProductsCount() {
        return productsCount;
    }
}
