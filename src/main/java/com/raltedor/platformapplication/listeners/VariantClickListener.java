package com.raltedor.platformapplication.listeners;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Receives the variant picked for a product.
 */
public interface VariantClickListener {
    void onVariantClick(Item product, Item variant);
}
