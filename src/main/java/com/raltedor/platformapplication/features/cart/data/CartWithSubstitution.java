package com.raltedor.platformapplication.features.cart.data;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.List;

/**
 * A cart line together with the products that may replace it when it is unavailable.
 */
public class CartWithSubstitution {
    private final CartItem cartItem;
    private final List<ItemSubstitute> substitutionList;

    public CartWithSubstitution(CartItem cartItem, List<ItemSubstitute> substitutionList) {
        this.cartItem = cartItem;
        this.substitutionList = substitutionList;
    }

    public CartItem getCartItem() {
        return cartItem;
    }

    public List<ItemSubstitute> getSubstitutionList() {
        return substitutionList;
    }
}
