/*
 * Turns a checkout server response into one object holding the order amounts, the cart split into
 * kept and dropped items, an optional coupon, and the available delivery days. getCheckoutData
 * reads amounts, tax, items and changes from data.cart, and delivery days from data.slot through
 * MDeliverySlot. When the response is not a coupon response, it also builds the coupon and
 * rebuilds the cart data through Coupon. Any failure in that step is rethrown as a plain Exception
 * whose message comes from PriceFormatter.
 */
package com.raltedor.platformapplication.features.checkout.data;

import android.content.Context;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.bindings.PriceFormatter;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckoutData {
    public CartData cartData;
    public Double orderAmount;
    public Double shippingAmount;
    public Double payableAmount;
    public Double totalTaxAmount;
    public ArrayList<DeliveryDay> slots;
    public Coupon coupon;
    public Double totalCouponDiscount;

    public CheckoutData(Double orderAmount, Double shippingAmount, Double payableAmount, Double totalTaxAmount, ArrayList<DeliveryDay> slots, Coupon coupon, Double totalCouponDiscount, CartData cartData) {
        this.orderAmount = orderAmount;
        this.shippingAmount = shippingAmount;
        this.payableAmount = payableAmount;
        this.totalTaxAmount = totalTaxAmount;
        this.slots = slots;
        this.coupon = coupon;
        this.totalCouponDiscount = totalCouponDiscount;
        this.cartData = cartData;
    }

    /**
     * Reads data.cart and data.slot from the response. With isCouponResponse true, coupon stays
     * null and the CartData built from items and changes is kept as is.
     */
    public static CheckoutData getCheckoutData(Context context, JSONObject response, boolean isCouponResponse) throws Exception {
        JSONObject data = JsonUtils.getJsonObject(response, "data");
        JSONObject cart = JsonUtils.getJsonObject(data, "cart");
        JSONObject amounts = JsonUtils.getJsonObject(cart, "amounts");
        final Double orderAmount = JsonUtils.getDouble(amounts, "orderAmount");
        final Double shippingAmount = JsonUtils.getDouble(amounts, "shippingAmount");
        final Double totalCouponDiscount = JsonUtils.getDouble(amounts, "totalCouponDiscount");
        // The payable amount comes from cart.youPay, not from the amounts object that supplies the
        // other three totals.
        final Double payableAmount = JsonUtils.getDouble(cart, "youPay");
        final JSONObject totalTax = JsonUtils.getJsonObject(cart, "totalTax");
        // Only the VAT entry of totalTax is used as the tax total.
        final Double totalTaxAmount = JsonUtils.getDouble(totalTax, "VAT");
        final JSONArray changes = JsonUtils.getJsonArray(cart, "changes");
        final JSONArray items = JsonUtils.getJsonArray(cart, "items");
        List<CartItem> changedCartItems = MItem.getCartItemsFromArray(changes);
        List<CartItem> cartItems = MItem.getCartItemsFromArray(items);
        List<CartItem> droppedItems = new ArrayList<>();
        // A changed entry counts as dropped only when its quantity is zero. For example, changes
        // with quantities 0, 2 and 0 give two dropped items, and the entry with 2 is ignored.
        for (CartItem cartItem : changedCartItems) {
            if (cartItem.getQuantity() == 0)
                droppedItems.add(cartItem);
        }
        CartData cartData = new CartData(cartItems,droppedItems);
        Coupon coupon = null;
        if(!isCouponResponse){
            try {
                coupon = Coupon.create(response);
                // Replaces the CartData built above with the one Coupon derives from the same
                // items and dropped items.
                cartData = Coupon.getCartItems(cartItems,droppedItems);
            } catch (Exception exception) {
                // The caught exception is not chained, so callers see only the localized message
                // from PriceFormatter.getErrorMessage.
                throw new Exception(PriceFormatter.getErrorMessage(context));
            }
        }
        final JSONObject slot = JsonUtils.getJsonObject(data, "slot");
        // Integer.MAX_VALUE exceeds any key count, so MDeliverySlot loads every date in the slot
        // object.
        ArrayList<DeliveryDay> slots = MDeliverySlot.getDeliverySlots(slot, Integer.MAX_VALUE);
        return new CheckoutData(orderAmount, shippingAmount, payableAmount, totalTaxAmount, slots, coupon, totalCouponDiscount, cartData);
    }
}
