/*
 * Keeps the views and values of one cart cell for a concrete subclass. Its constructor stores
 * fourteen views in public final fields of the same names, while the item, quantity, stock state,
 * wishlist, cart and delete listeners and the page view model are protected fields that the
 * subclass fills and binds.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Views and variables of a fashion cart cell: image, name, prices, discount, the quantity stepper,
 * the wishlist and delete buttons.
 */
public abstract class BaseCartItemDetailBinding extends ViewDataBinding {

    protected CartItem mCartItem;

    /**
     * Primitive int starting at 0; nothing in this class copies it into quantityText.
     */
    protected int quantity;

    protected View.OnClickListener wishlistListener;

    protected View.OnClickListener cartClickListener;

    /**
     * Primitive boolean, so a cell reads as not in stock (false) until the subclass sets it.
     */
    protected boolean inStock;

    protected View.OnClickListener deleteListener;

    protected CartPageViewModel mViewModel;

    public final View divider;

    public final ImageView wishlistButton;

    public final ImageView addButton;

    public final ImageView removeButton;

    public final ImageView itemImage;

    /**
     * Both ivItemImageLayout and itemLayout are ConstraintLayouts here.
     */
    public final ConstraintLayout ivItemImageLayout;

    public final ConstraintLayout itemLayout;

    public final TextView discountText;

    public final ConstraintLayout quantityLayout;

    /**
     * An ImageButton, unlike the add and remove ImageViews.
     */
    public final ImageButton deleteButton;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView quantityText;

    public final TextView sellingPriceText;

    protected BaseCartItemDetailBinding(Object bindingComponent, View root, int localFieldCount,
            View divider,
            ImageView wishlistButton,
            ImageView addButton,
            ImageView removeButton,
            ImageView itemImage,
            ConstraintLayout ivItemImageLayout,
            ConstraintLayout itemLayout,
            TextView discountText,
            ConstraintLayout quantityLayout,
            ImageButton deleteButton,
            TextView nameText,
            TextView mrpText,
            TextView quantityText,
            TextView sellingPriceText) {
        // Each view argument is stored as given, with no null check, so a null passed here stays
        // null in the public field.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.wishlistButton = wishlistButton;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.itemImage = itemImage;
        this.ivItemImageLayout = ivItemImageLayout;
        this.itemLayout = itemLayout;
        this.discountText = discountText;
        this.quantityLayout = quantityLayout;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.quantityText = quantityText;
        this.sellingPriceText = sellingPriceText;
    }
}
