/*
 * Declares the views of a product cell and the values a concrete binding fills them from, without
 * binding anything itself. The constructor stores the thirteen views it is handed; the twelve
 * protected variable fields have no setters here, so they are written and read by a class
 * extending this one or by code in the same package.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.account.ui.AccountPage.Language;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Views and variables of a product cell: image, brand, name, prices, discount, stock, variants and
 * the quantity stepper.
 */
public abstract class ProductDetailBindingBase2 extends ViewDataBinding {

    /**
     * No initializer is given for any variable field, so each starts null until something assigns
     * it.
     */
    protected CartHandler mCartHandler;

    protected View.OnClickListener mPrimaryListener;

    protected View.OnClickListener mSecondaryListener;

    protected View.OnClickListener mTertiaryListener;

    /**
     * A boxed Float, so null is possible; unboxing it while null throws a NullPointerException.
     */
    protected Float mDimFactor;

    protected Item mProduct;

    protected Language mAccountState;

    protected View.OnClickListener mWishlistListener;

    protected View.OnClickListener mShareListener;

    protected View.OnClickListener mCompareListener;

    /**
     * A second Item slot beside mProduct; nothing in this class keeps the two in step.
     */
    protected Item mSelectedItem;

    protected VariantClickListener mVariantState;

    public final ConstraintLayout clAddRemove;

    public final ImageView addToCartImage;

    public final ImageView quantityImage;

    public final ImageView productImage;

    public final ConstraintLayout productLayout;

    public final Spinner variantSpinner;

    public final TextView brandText;

    public final TextView mrpText;

    public final TextView nameText;

    public final TextView sellingPriceText;

    public final TextView discountText;

    public final TextView outOfStockText;

    public final TextView quantityText;

    /**
     * Views arrive in parameter order; seven are TextViews, so swapping two of them still
     * compiles.
     */
    protected ProductDetailBindingBase2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAddRemove,
            ImageView addToCartImage,
            ImageView quantityImage,
            ImageView productImage,
            ConstraintLayout productLayout,
            Spinner variantSpinner,
            TextView brandText,
            TextView mrpText,
            TextView nameText,
            TextView sellingPriceText,
            TextView discountText,
            TextView outOfStockText,
            TextView quantityText) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
        // objects from it.
        super(bindingComponent, root, localFieldCount);
        this.clAddRemove = clAddRemove;
        this.addToCartImage = addToCartImage;
        this.quantityImage = quantityImage;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.variantSpinner = variantSpinner;
        this.brandText = brandText;
        this.mrpText = mrpText;
        this.nameText = nameText;
        this.sellingPriceText = sellingPriceText;
        this.discountText = discountText;
        this.outOfStockText = outOfStockText;
        this.quantityText = quantityText;
    }
}
