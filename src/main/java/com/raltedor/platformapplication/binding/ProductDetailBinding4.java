package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.util.PriceFormatter;

/**
 * Holds the product detail views plus the item, selected item, rating, price formatter and click
 * listeners it is bound to. The bound values are protected fields, so a subclass reads them when
 * binding.
 */
public abstract class ProductDetailBinding4 extends ViewDataBinding {
    public final ImageView productImage;
    public final ImageView secondaryImage;
    public final ImageView wishlistIcon;
    public final ConstraintLayout container;
    public final ConstraintLayout ratingContainer;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView brandText;
    public final TextView ratingText;
    protected View.OnClickListener mAddToCartListener;
    protected PriceFormatter mPriceFormatter;
    protected View.OnClickListener mWishlistClickListener;
    protected View.OnClickListener mShareClickListener;
    protected View.OnClickListener mReviewClickListener;
    protected Item mItem;
    /**
     * Rating is a boxed Float, so it can be null where a primitive could not.
     */
    protected Float mRating;
    protected Item mSelectedItem;

    /**
     * The view arguments are positional and several share a type. Swapping two ImageViews or
     * TextViews still compiles but wires the wrong view, so the order must match the caller's.
     */
    protected ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, ImageView secondaryImage, ImageView wishlistIcon, ConstraintLayout container, ConstraintLayout ratingContainer, TextView titleText, TextView priceText, TextView discountText, TextView brandText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.secondaryImage = secondaryImage;
        this.wishlistIcon = wishlistIcon;
        this.container = container;
        this.ratingContainer = ratingContainer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.brandText = brandText;
        this.ratingText = ratingText;
    }
}
