package com.raltedor.platformapplication.features.cart.data;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.List;

/**
 * A cart after a sync or checkout: the items it holds and the items the server dropped.
 */
public class CartData {
    private final List<CartItem> cartItems;
    private final List<CartItem> droppedItems;

    public CartData(List<CartItem> cartItems, List<CartItem> droppedItems) {
        this.cartItems = cartItems;
        this.droppedItems = droppedItems;
    }

    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public List<CartItem> getDroppedItems() {
        return droppedItems;
    }
}
