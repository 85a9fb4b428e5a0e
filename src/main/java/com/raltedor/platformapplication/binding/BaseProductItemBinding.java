/*
 * Declares the search result row binding. It has eleven final view references, which the
 * constructor stores. It also has protected variables: two Item slots, a boxed alpha, a view model
 * slot and five click listeners for the product, card, add-to-cart, increment and decrement
 * actions. The constructor stores references only and assigns none of the variables.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Views and variables of a search result row: image, brand, name, prices, discount and the
 * quantity stepper.
 */
public abstract class BaseProductItemBinding extends ViewDataBinding {

    protected View.OnClickListener productClickListener;

    /**
     * item and product are both Item fields held independently; nothing in this class keeps them
     * equal.
     */
    protected Item item;

    protected View.OnClickListener cardClickListener;

    protected View.OnClickListener incrementListener;

    protected View.OnClickListener addToCartListener;

    protected Item product;

    /**
     * Boxed, so it starts null; a view alpha runs from 0 (transparent) to 1 (opaque).
     */
    protected Float itemAlpha;

    protected VariantClickListener viewModel;

    protected View.OnClickListener decrementListener;

    public final ConstraintLayout constraintLayout3;

    public final ImageView addToCartButton;

    public final ImageView decrementButton;

    public final ImageView productImage;

    public final ConstraintLayout linearLayout4;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView discountText;

    public final TextView sellingPriceText;

    public final TextView quantityText;

    /**
     * The eleven views arrive in declaration order. Several share a type, so argument order is the
     * only thing that pairs a view with its field.
     */
    protected BaseProductItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout3,
            ImageView addToCartButton,
            ImageView decrementButton,
            ImageView productImage,
            ConstraintLayout linearLayout4,
            TextView brandText,
            TextView nameText,
            TextView mrpText,
            TextView discountText,
            TextView sellingPriceText,
            TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.addToCartButton = addToCartButton;
        this.decrementButton = decrementButton;
        this.productImage = productImage;
        this.linearLayout4 = linearLayout4;
        this.brandText = brandText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.sellingPriceText = sellingPriceText;
        this.quantityText = quantityText;
    }
}
