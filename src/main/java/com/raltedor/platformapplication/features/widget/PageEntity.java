package com.raltedor.platformapplication.features.widget;

/**
 * What a dynamic page is about (a category, brand, tag or search term), shown in its header.
 */
public class PageEntity {
    private final long id;
    private final String name;
    private final String slug;
    private final String image;
    private final String description;
    private int productsCount;

    public PageEntity(long id, String name, String slug, String image, String description, int productsCount) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.image = image;
        this.description = description;
        this.productsCount = productsCount;
    }

    /**
     * The entity of a search page, named after the query.
     */
    public static PageEntity pageEntityForSearch(String query) {
        return new PageEntity(0, query, query, null, null, 0);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }
}
