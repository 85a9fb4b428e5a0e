/*
 * Keeps the views and values of one cart row for a concrete subclass. The constructor takes
 * eighteen views after the local field count and stores each in the public final field of the same
 * name; the cart item, row position, selection state, delete and edit listeners and page view
 * model are protected fields left for the subclass to fill and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Views and variables of a fashion cart row: image, brand, name, prices, discount, the quantity
 * stepper and the edit and delete actions.
 */
public abstract class BaseCartItemBinding extends ViewDataBinding {

    protected CartItem cartItem;

    /**
     * Primitive int and boolean here, so position starts at 0 and selected at false rather than
     * null.
     */
    protected int position;

    protected boolean selected;

    protected View.OnClickListener deleteListener;

    protected View.OnClickListener editListener;

    /**
     * A reference to the page's CartPageViewModel kept on each row binding.
     */
    protected CartPageViewModel viewModel;

    public final View divider;

    /**
     * Add and remove are ImageViews while delete is an ImageButton; this class attaches no click
     * handling to any of them.
     */
    public final ImageView addButton;

    public final ImageView removeButton;

    public final ImageView productImage;

    public final CardView ivItemImageLayout;

    public final ConstraintLayout editButton;

    public final TextView discountText;

    public final ConstraintLayout quantityLayout;

    public final ImageButton deleteButton;

    public final TextView brandText;

    public final TextView tvColorText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView quantityText;

    public final TextView sellingPriceText;

    public final TextView tvSizeText;

    public final TextView tvVariantSize;

    /**
     * Typed as a plain View rather than a TextView, unlike tvColorText beside it.
     */
    public final View viewVariantColor;

    protected BaseCartItemBinding(Object bindingComponent, View root, int localFieldCount,
            View divider,
            ImageView addButton,
            ImageView removeButton,
            ImageView productImage,
            CardView ivItemImageLayout,
            ConstraintLayout editButton,
            TextView discountText,
            ConstraintLayout quantityLayout,
            ImageButton deleteButton,
            TextView brandText,
            TextView tvColorText,
            TextView nameText,
            TextView mrpText,
            TextView quantityText,
            TextView sellingPriceText,
            TextView tvSizeText,
            TextView tvVariantSize,
            View viewVariantColor) {
        // Passes localFieldCount through to ViewDataBinding, which sizes its table of observed
        // fields from it; the subclass decides the number.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.productImage = productImage;
        this.ivItemImageLayout = ivItemImageLayout;
        this.editButton = editButton;
        this.discountText = discountText;
        this.quantityLayout = quantityLayout;
        this.deleteButton = deleteButton;
        this.brandText = brandText;
        this.tvColorText = tvColorText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.quantityText = quantityText;
        this.sellingPriceText = sellingPriceText;
        this.tvSizeText = tvSizeText;
        this.tvVariantSize = tvVariantSize;
        this.viewVariantColor = viewVariantColor;
    }
}
