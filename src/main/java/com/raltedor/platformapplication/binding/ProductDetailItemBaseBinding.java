/*
 * Declares the views of the fashion product detail cell and the values a concrete binding works
 * from; no binding logic lives here. The constructor stores the twenty-seven views it receives,
 * and the variables, which have no setters in this class, are protected fields for an extending
 * class or same-package code to assign and read. Three of the variables are primitives, so they
 * hold a value from the start instead of null.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.synnapps.carouselview.CarouselView;

/**
 * Views and variables of the fashion product detail cell: images, titles, prices, description,
 * variants, wishlist, quantity and the cart and buy-now buttons.
 */
public abstract class ProductDetailItemBaseBinding extends ViewDataBinding {

    /**
     * Object variables such as this one have no initializer and start null.
     */
    protected CartHandler cartHandler;

    /**
     * Eight OnClickListener slots are declared, two named after the wishlist; each is null until
     * assigned.
     */
    protected View.OnClickListener detailClickListener;

    protected View.OnClickListener layoutClickListener;

    /**
     * An int, so it starts at 0, never null.
     */
    protected int quantity;

    protected View.OnClickListener wishlistClickListener;

    protected View.OnClickListener addToCartClickListener;

    protected View.OnClickListener wishlistToggleListener;

    /**
     * Both flags here start false until assigned, since they are primitive booleans.
     */
    protected boolean pharma;

    protected boolean showCartButton;

    /**
     * product and item are two independent Item slots; nothing in this class keeps them
     * consistent.
     */
    protected Item product;

    protected View.OnClickListener relatedClickListener;

    protected View.OnClickListener navigationClickListener;

    protected View.OnClickListener priceClickListener;

    protected Item item;

    protected VariantClickListener variantsViewModel;

    public final ConstraintLayout addCartBuyNow;

    public final TextView addToCartButton;

    public final TextView buyNowButton;

    public final CardView cardLayout;

    public final ConstraintLayout clItemImage;

    public final ImageView addToCartIcon;

    public final TextView descriptionMoreText;

    public final TextView descriptionText;

    public final TextView descriptionTitleText;

    public final ImageView expandIcon;

    /**
     * Typed only as View, so callers get no subtype methods without a cast.
     */
    public final View headerHorizontalLine;

    public final View horizontalLine;

    public final ImageView navigationIcon;

    public final ImageView actionImage;

    public final ConstraintLayout quantityLayout;

    /**
     * A CarouselView from the carouselview library, unlike variantsCarousel, which is an Epoxy
     * Carousel.
     */
    public final CarouselView imageCarousel;

    public final ConstraintLayout layoutVariants;

    public final ConstraintLayout contentLayout;

    public final TextView itemTitleText;

    public final ConstraintLayout rootLayout;

    /**
     * An Epoxy Carousel is a RecyclerView, so its content comes from Epoxy models rather than
     * child views set here.
     */
    public final Carousel variantsCarousel;

    public final ShapeableImageView wishlistIcon;

    public final TextView itemSubtitleText;

    public final TextView mrpText;

    public final TextView outOfStockText;

    public final TextView quantityText;

    public final TextView sellingPriceText;

    /**
     * The views are taken in the order listed and assigned one by one; eleven are TextViews and
     * six ConstraintLayouts, so two swapped arguments of the same type compile and put each view
     * behind the other's field.
     */
    protected ProductDetailItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout addCartBuyNow,
            TextView addToCartButton,
            TextView buyNowButton,
            CardView cardLayout,
            ConstraintLayout clItemImage,
            ImageView addToCartIcon,
            TextView descriptionMoreText,
            TextView descriptionText,
            TextView descriptionTitleText,
            ImageView expandIcon,
            View headerHorizontalLine,
            View horizontalLine,
            ImageView navigationIcon,
            ImageView actionImage,
            ConstraintLayout quantityLayout,
            CarouselView imageCarousel,
            ConstraintLayout layoutVariants,
            ConstraintLayout contentLayout,
            TextView itemTitleText,
            ConstraintLayout rootLayout,
            Carousel variantsCarousel,
            ShapeableImageView wishlistIcon,
            TextView itemSubtitleText,
            TextView mrpText,
            TextView outOfStockText,
            TextView quantityText,
            TextView sellingPriceText) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.addCartBuyNow = addCartBuyNow;
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.cardLayout = cardLayout;
        this.clItemImage = clItemImage;
        this.addToCartIcon = addToCartIcon;
        this.descriptionMoreText = descriptionMoreText;
        this.descriptionText = descriptionText;
        this.descriptionTitleText = descriptionTitleText;
        this.expandIcon = expandIcon;
        this.headerHorizontalLine = headerHorizontalLine;
        this.horizontalLine = horizontalLine;
        this.navigationIcon = navigationIcon;
        this.actionImage = actionImage;
        this.quantityLayout = quantityLayout;
        this.imageCarousel = imageCarousel;
        this.layoutVariants = layoutVariants;
        this.contentLayout = contentLayout;
        this.itemTitleText = itemTitleText;
        this.rootLayout = rootLayout;
        this.variantsCarousel = variantsCarousel;
        this.wishlistIcon = wishlistIcon;
        this.itemSubtitleText = itemSubtitleText;
        this.mrpText = mrpText;
        this.outOfStockText = outOfStockText;
        this.quantityText = quantityText;
        this.sellingPriceText = sellingPriceText;
    }
}
