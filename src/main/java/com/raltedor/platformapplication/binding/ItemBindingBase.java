/*
 * Stores the views of a product cell, which a concrete binding finds and passes in, and declares
 * the variables that binding fills. Nothing here binds data: the view fields are set only in the
 * constructor, and the variables have no setters in this class. The number of observed fields is
 * not fixed here either, since localFieldCount comes from the caller.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Views and variables of a pharma product cell: image, name, prices, discount, stock, variants,
 * wishlist and the quantity stepper.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    protected CartHandler handler;

    protected View.OnClickListener addClickListener;

    protected View.OnClickListener removeClickListener;

    protected View.OnClickListener wishlistClickListener;

    /**
     * Boxed, so it can stay null until set, unlike available, which starts false.
     */
    protected Float alphaValue;

    protected boolean available;

    /**
     * item and product have the same Item type and are kept as two separate variables.
     */
    protected Item item;

    protected View.OnClickListener quantityClickListener;

    protected View.OnClickListener decrementClickListener;

    protected View.OnClickListener incrementClickListener;

    protected Item product;

    protected VariantClickListener priceInfo;

    public final ConstraintLayout clAddRemove;

    public final ConstraintLayout cardLayout;

    public final ShapeableImageView wishlistIcon;

    public final ImageView decrementIcon;

    public final ImageView incrementButton;

    public final ImageView productImage;

    public final ConstraintLayout layoutDetailsProduct;

    public final Spinner variantSpinner;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView discountPercentText;

    public final TextView outOfStockText;

    public final TextView quantityText;

    public final TextView salePriceText;

    /**
     * The views arrive already looked up and must be passed in parameter order; several share the
     * ImageView, TextView or ConstraintLayout type, so a swapped pair compiles but stores the
     * wrong view.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAddRemove,
            ConstraintLayout cardLayout,
            ShapeableImageView wishlistIcon,
            ImageView decrementIcon,
            ImageView incrementButton,
            ImageView productImage,
            ConstraintLayout layoutDetailsProduct,
            Spinner variantSpinner,
            TextView nameText,
            TextView priceText,
            TextView discountPercentText,
            TextView outOfStockText,
            TextView quantityText,
            TextView salePriceText) {
        // ViewDataBinding sizes its table of observed local fields from localFieldCount, so the
        // value must match the number of observables the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.clAddRemove = clAddRemove;
        this.cardLayout = cardLayout;
        this.wishlistIcon = wishlistIcon;
        this.decrementIcon = decrementIcon;
        this.incrementButton = incrementButton;
        this.productImage = productImage;
        this.layoutDetailsProduct = layoutDetailsProduct;
        this.variantSpinner = variantSpinner;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountPercentText = discountPercentText;
        this.outOfStockText = outOfStockText;
        this.quantityText = quantityText;
        this.salePriceText = salePriceText;
    }
}
