/*
 * Declares the wishlist row binding. It has thirteen final view references, which the constructor
 * stores. It also has protected variables for the row's WishListItem, the page view model and four
 * click listeners for remove, move-to-cart, detail and cart. These variables carry an m prefix,
 * unlike those in the sibling item bindings, so shared code cannot rely on the same field names.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

/**
 * Views and variables of a wishlist row: image, brand, name, prices, discount, the quantity
 * stepper and the cart, detail and remove actions.
 */
public abstract class BaseWishListItemBinding extends ViewDataBinding {

    /**
     * Each of the four listeners is held separately, so one row can wire each action to a
     * different handler.
     */
    protected View.OnClickListener mRemoveClickListener;

    protected View.OnClickListener mMoveToCartListener;

    protected View.OnClickListener mDetailClickListener;

    protected View.OnClickListener mCartClickListener;

    protected WishListPageViewModel mViewModel;

    protected WishListItem mItem;

    /**
     * moveToCartButton and detailButton are ImageButtons, while removeIcon and cartIcon are plain
     * ImageViews; both kinds accept click listeners.
     */
    public final ImageButton moveToCartButton;

    public final ImageView removeIcon;

    public final ImageView cartIcon;

    public final ImageView productImage;

    public final ConstraintLayout linearLayout4;

    /**
     * A ConstraintLayout here, whereas the product detail binding's quantityLayout is an
     * ImageView.
     */
    public final ConstraintLayout quantityLayout;

    public final ImageButton detailButton;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView discountText;

    public final TextView sellingPriceText;

    public final TextView quantityText;

    /**
     * The thirteen views arrive in declaration order. The ImageView and TextView runs share types,
     * so a swapped argument compiles unnoticed.
     */
    protected BaseWishListItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton moveToCartButton,
            ImageView removeIcon,
            ImageView cartIcon,
            ImageView productImage,
            ConstraintLayout linearLayout4,
            ConstraintLayout quantityLayout,
            ImageButton detailButton,
            TextView brandText,
            TextView nameText,
            TextView mrpText,
            TextView discountText,
            TextView sellingPriceText,
            TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.moveToCartButton = moveToCartButton;
        this.removeIcon = removeIcon;
        this.cartIcon = cartIcon;
        this.productImage = productImage;
        this.linearLayout4 = linearLayout4;
        this.quantityLayout = quantityLayout;
        this.detailButton = detailButton;
        this.brandText = brandText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.sellingPriceText = sellingPriceText;
        this.quantityText = quantityText;
    }
}
