/*
 * Declares the surface of the product detail cell binding. It has nineteen final view references,
 * which the constructor stores in parameter order. It also has protected variables for the shown
 * item and a compare item, the language, the cart handler, a count, an availability flag and five
 * click listeners. The constructor only stores references; it inflates nothing and binds no data.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.tabs.TabLayout;
import com.raltedor.platformapplication.features.account.ui.AccountPage.Language;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.synnapps.carouselview.CarouselView;

/**
 * Views and variables of the product detail cell: image carousel, brand, name, prices, stock,
 * quantity, tabs and variants.
 */
public abstract class BaseProductDetailBinding extends ViewDataBinding {

    protected CartHandler cartHandler;

    protected View.OnClickListener primaryClickListener;

    /**
     * Primitive int, so it reads 0 until assigned.
     */
    protected int itemCount;

    /**
     * Primitive boolean, so it reads false until assigned.
     */
    protected boolean available;

    /**
     * item and compareItem are separate Item fields, so setting one leaves the other as it was.
     */
    protected Item item;

    protected Language language;

    protected View.OnClickListener detailClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener tertiaryClickListener;

    protected View.OnClickListener variantClickListener;

    protected Item compareItem;

    protected VariantClickListener priceFormatter;

    public final CardView cardLayout;

    public final ConstraintLayout clItemImage;

    public final ConstraintLayout constraintLayout2;

    public final Guideline guideline11;

    public final ImageView itemCard;

    public final ImageView quantityLayout;

    /**
     * A CarouselView from the synnapps library, distinct from the Epoxy Carousel held in
     * variantView, which is a RecyclerView-based horizontal list.
     */
    public final CarouselView imageCarousel;

    public final ConstraintLayout layoutVariants;

    public final ConstraintLayout detailsLayout;

    public final Carousel variantView;

    public final TabLayout tabLayout;

    public final TextView brandText;

    public final TextView tabTitleText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView discountText;

    public final TextView stockText;

    public final TextView quantityText;

    public final TextView sellingPriceText;

    /**
     * The view arguments must arrive in the same order as the fields they fill. Many share a loose
     * type such as ConstraintLayout or TextView, so a swapped argument still compiles and binds
     * the wrong view.
     */
    protected BaseProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardLayout,
            ConstraintLayout clItemImage,
            ConstraintLayout constraintLayout2,
            Guideline guideline11,
            ImageView itemCard,
            ImageView quantityLayout,
            CarouselView imageCarousel,
            ConstraintLayout layoutVariants,
            ConstraintLayout detailsLayout,
            Carousel variantView,
            TabLayout tabLayout,
            TextView brandText,
            TextView tabTitleText,
            TextView nameText,
            TextView mrpText,
            TextView discountText,
            TextView stockText,
            TextView quantityText,
            TextView sellingPriceText) {
        // Java requires the superclass constructor to run first; it records the root and the
        // number of observable fields to watch before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.clItemImage = clItemImage;
        this.constraintLayout2 = constraintLayout2;
        this.guideline11 = guideline11;
        this.itemCard = itemCard;
        this.quantityLayout = quantityLayout;
        this.imageCarousel = imageCarousel;
        this.layoutVariants = layoutVariants;
        this.detailsLayout = detailsLayout;
        this.variantView = variantView;
        this.tabLayout = tabLayout;
        this.brandText = brandText;
        this.tabTitleText = tabTitleText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.quantityText = quantityText;
        this.sellingPriceText = sellingPriceText;
    }
}
