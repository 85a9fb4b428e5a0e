package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Holds the product detail views plus the item, selected item, rating, variant click listener
 * (viewModel) and click listeners it is bound to. The bound values are protected fields, so a subclass reads them when
 * binding.
 */
public abstract class ProductDetailBinding4 extends ViewDataBinding {
    public final ImageView productImage;
    public final ImageView imageView;
    public final ImageView removeIcon;
    public final ConstraintLayout container;
    public final ConstraintLayout ratingContainer;
    public final TextView itemNameText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView mrpText;
    public final TextView quantityText;
    protected View.OnClickListener addToCartListener;
    protected VariantClickListener viewModel;
    protected View.OnClickListener wishlistListener;
    protected View.OnClickListener shareListener;
    protected View.OnClickListener detailClickListener;
    protected Item item;
    /**
     * Rating is a boxed Float, so it can be null where a primitive could not.
     */
    protected Float rating;
    protected Item selectedItem;

    /**
     * The view arguments are positional and several share a type. Swapping two ImageViews or
     * TextViews still compiles but wires the wrong view, so the order must match the caller's:
     * secondaryImage becomes imageView, wishlistIcon removeIcon, titleText itemNameText, brandText
     * mrpText and ratingText quantityText.
     */
    protected ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, ImageView secondaryImage, ImageView wishlistIcon, ConstraintLayout container, ConstraintLayout ratingContainer, TextView titleText, TextView priceText, TextView discountText, TextView brandText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.imageView = secondaryImage;
        this.removeIcon = wishlistIcon;
        this.container = container;
        this.ratingContainer = ratingContainer;
        this.itemNameText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.mrpText = brandText;
        this.quantityText = ratingText;
    }
}
