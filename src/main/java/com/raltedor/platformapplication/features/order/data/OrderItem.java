/*
 * Holds one line of an order: prices, ordered and delivered quantities, and display data such as
 * images and url. The constructor works out sellingPrice and the delivered flag once from its
 * arguments. getYouPay multiplies sellingPrice by the quantity, which is divided by unit for items
 * sold by weight.
 */
package com.raltedor.platformapplication.features.order.data;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItem implements Serializable {

    public long itemId;
    public long orderItemId;
    public String itemName;
    public Double mrp;
    public Double discount;
    public Double orderedQty;
    public Double deliveredQty;
    public Double sellingPrice;
    public boolean isDelivered;
    public boolean isSoldByWeight;
    public Double unit;
    public ArrayList<String> images;
    public String url;

    /**
     * deliveredQty arrives as text: null means not delivered, and any other value is parsed, so
     * non-numeric text throws NumberFormatException. mrp and discount must both be non-null,
     * because they are unboxed for the subtraction.
     */
    public OrderItem(long itemId,
              long orderItemId,
              String itemName,
              Double mrp,
              Double discount,
              Double orderedQty,
              String deliveredQty,
              boolean isSoldByWeight,
              Double unit,
              ArrayList<String> images,
              String url) {
        this.itemId = itemId;
        this.orderItemId = orderItemId;
        this.itemName = itemName;
        this.mrp = mrp;
        this.discount = discount;
        this.orderedQty = orderedQty;
        if (deliveredQty != null) {
            this.deliveredQty = Double.parseDouble(deliveredQty);
        }
        // Computed only here: mrp 120 and discount 20 give 100. setMrp and setDiscount do not
        // update it; only setSellingPrice does.
        this.sellingPrice = mrp - discount;
        this.isDelivered = deliveredQty != null;
        this.isSoldByWeight = isSoldByWeight;
        this.unit = unit;
        this.images = images;
        this.url = url;
    }


    /**
     * Same rule as MOrder.getFormattedQty: delivered items use deliveredQty, and items sold by
     * weight are divided by unit.
     */
    private double getFormattedQty() {
        double qty = isDelivered ? deliveredQty : orderedQty;
        if (isSoldByWeight) {
            qty /= unit;
        }
        return qty;
    }

    public Double getDeliveredQty() {
        return deliveredQty;
    }

    public Double getDiscount() {
        return discount;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getMrp() {
        return mrp;
    }

    public long getOrderItemId() {
        return orderItemId;
    }

    public Double getOrderedQty() {
        return orderedQty;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public Double getUnit() {
        return unit;
    }

    /**
     * Line total: sellingPrice 100 with an ordered weight of 1500 and unit 500 gives 100 × 3 =
     * 300.
     */
    public Double getYouPay() {
        return sellingPrice * getFormattedQty();
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public boolean isSoldByWeight() {
        return isSoldByWeight;
    }

    /**
     * This sets the flag on its own, separately from deliveredQty. Marking an item delivered needs
     * a non-null deliveredQty before getYouPay runs, since getFormattedQty unboxes it.
     */
    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public void setDeliveredQty(Double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderedQty(Double orderedQty) {
        this.orderedQty = orderedQty;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSoldByWeight(boolean soldByWeight) {
        isSoldByWeight = soldByWeight;
    }

    public void setUnit(Double unit) {
        this.unit = unit;
    }


    /**
     * Covers all fields except images.
     */
    @Override
    public String toString() {
        return "OrderItem{" +
                "itemId=" + itemId +
                ", orderItemId=" + orderItemId +
                ", itemName='" + itemName + '\'' +
                ", mrp=" + mrp +
                ", discount=" + discount +
                ", orderedQty=" + orderedQty +
                ", deliveredQty=" + deliveredQty +
                ", sellingPrice=" + sellingPrice +
                ", isSoldByWeight=" + isSoldByWeight +
                ", isDelivered=" + isDelivered +
                ", unit=" + unit +
                ", url=" + url +
                '}';
    }
}
