/*
 * Holds one wishlist product as a Room row: the identity, display text, image, slug and prices are
 * fixed when it is built, and the cart quantity is the one value changed afterwards.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One wishlist entry, cached locally. quantity is the amount of the item in the cart.
 */
@Entity(tableName = "wish_list_item")
public class WishListItem {
    /**
     * The primary key, so the table keeps at most one row per item id.
     */
    @PrimaryKey
    private long itemId;
    private String name;
    private String fullName;
    private String brand;
    private String image;
    private String slug;
    /**
     * The prices are boxed and may be null; unboxing one that is null throws NullPointerException.
     */
    private Double mrp;
    private Double sellingPrice;
    private Double discount;
    /**
     * Not a constructor parameter: it starts at 0, and Room fills it from its column through
     * setQuantity when reading a row.
     */
    private int quantity;

    public WishListItem(long itemId, String name, String fullName, String brand, String image, String slug,
                        Double mrp, Double sellingPrice, Double discount) {
        this.itemId = itemId;
        this.name = name;
        this.fullName = fullName;
        this.brand = brand;
        this.image = image;
        this.slug = slug;
        this.mrp = mrp;
        this.sellingPrice = sellingPrice;
        this.discount = discount;
    }

    public long getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getSlug() {
        return slug;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Every entry of the wishlist is wishlisted.
     */
    public boolean isWishlisted() {
        return true;
    }
}
