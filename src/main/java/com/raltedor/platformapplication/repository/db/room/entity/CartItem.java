/*
 * Room entity for one cart line. Room builds it through the all-fields constructor, and getters
 * expose its values; only itemId, quantity, comment and the wishlist flag have setters. Prices and
 * stock are nullable, so getSellingPrice and canAddToCart guard against missing values. The
 * CartItemDao totals work on the same mrp, discount, vat and quantity columns.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * One line of the local cart. id is the product id and itemId the id of the chosen variant;
 * mrp and discount are per unit, so the selling price is their difference. The wishlist flag is
 * not stored; the view models set it from the wishlist.
 */
@Entity(tableName = "cart_item")
public class CartItem {
    /**
     * Rows are keyed by id alone, so two lines with the same id but different itemId cannot both
     * be stored; a replacing insert keeps the later one.
     */
    @PrimaryKey
    private long id;
    private long itemId;
    private int quantity;
    private String comment;
    /**
     * canAddToCart treats a null stock as out of stock.
     */
    private Long stock;
    private String name;
    private String fullName;
    /**
     * Converters stores this as a JSON array.
     */
    private ArrayList<String> images;
    private String image;
    private String url;
    private Double mrp;
    private Double discount;
    private String brand;
    private boolean prescriptionRequired;
    private Long maxPurchasableStock;
    /**
     * A percentage: the tax query divides by 100 plus vat, so vat 5 means five percent.
     */
    private Double vat;
    @Ignore
    private boolean wishlisted;

    /**
     * Room builds rows through this constructor, matching its parameter names to the columns;
     * wishlisted is left false.
     */
    public CartItem(long id, long itemId, int quantity, String comment, Long stock, String name, String fullName,
                    ArrayList<String> images, String image, String url, Double mrp, Double discount, String brand,
                    boolean prescriptionRequired, Long maxPurchasableStock, Double vat) {
        this.id = id;
        this.itemId = itemId;
        this.quantity = quantity;
        this.comment = comment;
        this.stock = stock;
        this.name = name;
        this.fullName = fullName;
        this.images = images;
        this.image = image;
        this.url = url;
        this.mrp = mrp;
        this.discount = discount;
        this.brand = brand;
        this.prescriptionRequired = prescriptionRequired;
        this.maxPurchasableStock = maxPurchasableStock;
        this.vat = vat;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getStock() {
        return stock;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getDiscount() {
        return discount;
    }

    /**
     * mrp less discount, per unit.
     */
    public Double getSellingPrice() {
        // A missing discount counts as 0 and a missing mrp gives null. For example, mrp 250 with
        // discount 40 gives 210, and with no discount it gives 250.
        return mrp == null ? null : mrp - (discount == null ? 0 : discount);
    }

    public String getBrand() {
        return brand;
    }

    public boolean isPrescriptionRequired() {
        return prescriptionRequired;
    }

    public Long getMaxPurchasableStock() {
        return maxPurchasableStock;
    }

    public Double getVat() {
        return vat;
    }

    public boolean isWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(boolean wishlisted) {
        this.wishlisted = wishlisted;
    }

    /**
     * True while the product is in stock.
     */
    public boolean canAddToCart() {
        // A stock of 0 or below, or no known stock, blocks adding.
        return stock != null && stock > 0;
    }
}
