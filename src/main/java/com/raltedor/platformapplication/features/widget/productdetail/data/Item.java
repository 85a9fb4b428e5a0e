/*
 * Holds one product or variant; a product keeps its variants as further Item objects in variants
 * and the chosen one's id in selectedVariantId. Most fields are final and set by the single
 * constructor, while selectedVariantId, url, quantity, wishlisted and the public fields can change
 * later. Prices, stock, limits and VAT are kept boxed although the constructor takes primitives.
 * Java serialization writes the variants along with the item but skips the transient parentData
 * and product, which read back as null.
 */
package com.raltedor.platformapplication.features.widget.productdetail.data;

import android.text.Html;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A product or one of its variants, as parsed by MItem. A product lists its variants and the id of
 * the one selected; the cart quantity and the wishlist flag are filled in by the view models.
 */
public class Item implements Serializable {
    private final long id;
    private final long itemId;
    private final String name;
    private final String fullName;
    private final boolean hasVariants;
    /**
     * Not final, so the chosen variant can change after parsing; nothing here checks that the
     * value matches an id in variants.
     */
    private long selectedVariantId;
    private final ITEM_TYPE entityType;
    private final ArrayList<String> images;
    private String url;
    private final Double mrp;
    private final Double discount;
    private final Double sellingPrice;
    private final int size;
    private final ArrayList<Item> variants;
    private final long productId;
    private final Long stock;
    private final String description;
    /**
     * Transient: Java serialization skips these raw JSON objects, so on a deserialized Item both
     * are null and any reader must handle that.
     */
    public transient JSONObject parentData;
    public transient JSONObject product;
    private final String brand;
    /**
     * This field, like isSoldByWeight and unit below, is public and mutable and has no getter;
     * callers write and read it directly, even after construction.
     */
    public boolean shouldShowProduct;
    private final String categorySlug;
    public boolean isSoldByWeight;
    public Double unit;
    private final boolean prescriptionRequired;
    private final Long maxPurchasableStock;
    private final Double vat;
    /**
     * The constructor sets neither quantity nor wishlisted, so they start at 0 and false until
     * setQuantity and setWishlisted fill them.
     */
    private int quantity;
    private boolean wishlisted;

    /**
     * Ids arrive as int and are widened to long, and the primitive doubles and longs are boxed.
     * Right after construction, mrp, discount, sellingPrice, stock, unit, maxPurchasableStock and
     * vat are therefore never null; for example, stock 0 is stored as Long 0, not null.
     */
    public Item(int id, int itemId, String name, String fullName, boolean hasVariants, int selectedVariantId,
                ITEM_TYPE entityType, ArrayList<String> images, String url, double mrp, double discount,
                double sellingPrice, int size, ArrayList<Item> variants, int productId, long stock,
                String description, JSONObject parentData, JSONObject product, String brand,
                boolean shouldShowProduct, String categorySlug, boolean isSoldByWeight, double unit,
                boolean prescriptionRequired, long maxPurchasableStock, double vat) {
        this.id = id;
        this.itemId = itemId;
        this.name = name;
        this.fullName = fullName;
        this.hasVariants = hasVariants;
        this.selectedVariantId = selectedVariantId;
        this.entityType = entityType;
        this.images = images;
        this.url = url;
        this.mrp = mrp;
        this.discount = discount;
        this.sellingPrice = sellingPrice;
        this.size = size;
        this.variants = variants;
        this.productId = productId;
        this.stock = stock;
        this.description = description;
        this.parentData = parentData;
        this.product = product;
        this.brand = brand;
        this.shouldShowProduct = shouldShowProduct;
        this.categorySlug = categorySlug;
        this.isSoldByWeight = isSoldByWeight;
        this.unit = unit;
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

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isHasVariants() {
        return hasVariants;
    }

    public long getSelectedVariantId() {
        return selectedVariantId;
    }

    public void setSelectedVariantId(long selectedVariantId) {
        this.selectedVariantId = selectedVariantId;
    }

    public ITEM_TYPE getEntityType() {
        return entityType;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * The first image, or null when there is none.
     */
    public String getImageUrl() {
        // A null list and an empty one both give null, so callers need not inspect images
        // themselves; later entries are reachable only through getImages.
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public int getSize() {
        return size;
    }

    public ArrayList<Item> getVariants() {
        return variants;
    }

    public long getProductId() {
        return productId;
    }

    public Long getStock() {
        return stock;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The given HTML as styled text for a TextView.
     */
    public CharSequence getRichTextDescription(String html) {
        // Converts the html argument, not the stored description. Null gives an empty string
        // instead of reaching Html.fromHtml, and compact mode separates block elements with single
        // line breaks.
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public String getBrand() {
        return brand;
    }

    public String getCategorySlug() {
        return categorySlug;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(boolean wishlisted) {
        this.wishlisted = wishlisted;
    }

    /**
     * True while the item is in stock.
     */
    public boolean canAddToCart() {
        // Decided by stock alone, ignoring maxPurchasableStock and quantity: stock 3 gives true,
        // while stock 0 or below gives false.
        return stock != null && stock > 0;
    }

    /**
     * Whether an item is a product or one of its variants.
     */
    public enum ITEM_TYPE {
        PRODUCT,
        VARIANT
    }
}
