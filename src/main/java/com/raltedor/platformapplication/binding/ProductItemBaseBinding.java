/*
 * Declares the views of a fashion search result and the variables a concrete binding reads;
 * nothing is bound here. The constructor keeps the ten views passed in, and the eight protected
 * variables have no setters in this class, so they are assigned by an extending class or code in
 * the same package.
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
 * Views and variables of a fashion search result: image, brand, name, prices, wishlist and the
 * quantity stepper.
 */
public abstract class ProductItemBaseBinding extends ViewDataBinding {

    protected View.OnClickListener decrementClickListener;

    /**
     * Boxed and without an initializer, so it is null until set; unboxing it then throws.
     */
    protected Float disabledAlpha;

    /**
     * product and item are separate Item slots that this class never links.
     */
    protected Item product;

    protected View.OnClickListener incrementClickListener;

    protected View.OnClickListener addToCartListener;

    protected View.OnClickListener wishlistListener;

    protected Item item;

    protected VariantClickListener priceFormatter;

    public final ImageView decrementButton;

    public final ImageView wishlistButton;

    public final ImageView productImage;

    public final ConstraintLayout linearLayout4;

    public final ConstraintLayout quantityLayout;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView sellingPriceText;

    public final TextView quantityText;

    /**
     * Order matters: three ImageViews, two ConstraintLayouts and five TextViews share types, so
     * swapped arguments of one type compile and bind the wrong view.
     */
    protected ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView decrementButton,
            ImageView wishlistButton,
            ImageView productImage,
            ConstraintLayout linearLayout4,
            ConstraintLayout quantityLayout,
            TextView brandText,
            TextView nameText,
            TextView mrpText,
            TextView sellingPriceText,
            TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.decrementButton = decrementButton;
        this.wishlistButton = wishlistButton;
        this.productImage = productImage;
        this.linearLayout4 = linearLayout4;
        this.quantityLayout = quantityLayout;
        this.brandText = brandText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.sellingPriceText = sellingPriceText;
        this.quantityText = quantityText;
    }
}
