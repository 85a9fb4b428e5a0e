package com.raltedor.platformapplication.features.cart.data;

/**
 * A product offered as a substitute for a cart line; isPreferred marks the ones the customer
 * accepts.
 */
public class ItemSubstitute {
    public Long id;
    public String name;
    public String imageUrl;
    public Double mrp;
    public boolean isPreferred;

    public ItemSubstitute(Long id, String name, String imageUrl, Double mrp, Boolean isPreferred) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.mrp = mrp;
        this.isPreferred = isPreferred;
    }
}
