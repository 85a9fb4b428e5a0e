/*
 * Stores the views and values of a cart row for a concrete subclass: the constructor assigns
 * eleven views to public final fields, and the item, app Config, quantity, selection, the remove,
 * edit and cart click listeners and the page view model sit in protected fields for the subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Views and variables of a cart row: image, brand, name, prices, discount label and the quantity
 * stepper (add, quantity, remove).
 */
public abstract class BaseCartItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout constraintLayout3;

    /**
     * Holds an ImageView, as its constructor parameter type requires.
     */
    public final ImageView itemLayout;

    public final ImageView removeButton;

    public final ImageView itemImage;

    public final ConstraintLayout linearLayout4;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView mrpText;

    public final TextView discountLabel;

    public final TextView sellingPriceText;

    /**
     * A TextView kept apart from the int quantity field; this class never copies one into the
     * other.
     */
    public final TextView quantityView;

    protected CartItem mCartItem;

    protected Config appConfig;

    /**
     * Primitive int, so it reads 0 until set, while selected below is a boxed Boolean that starts
     * as null.
     */
    protected int quantity;

    protected View.OnClickListener removeListener;

    protected View.OnClickListener editListener;

    protected Boolean selected;

    protected View.OnClickListener cartClickListener;

    protected CartPageViewModel mViewModel;

    protected BaseCartItemBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout3, ImageView itemLayout, ImageView removeButton,
            ImageView itemImage, ConstraintLayout linearLayout4, TextView brandText, TextView nameText,
            TextView mrpText, TextView discountLabel, TextView sellingPriceText, TextView quantityView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.itemLayout = itemLayout;
        this.removeButton = removeButton;
        this.itemImage = itemImage;
        this.linearLayout4 = linearLayout4;
        this.brandText = brandText;
        this.nameText = nameText;
        this.mrpText = mrpText;
        this.discountLabel = discountLabel;
        this.sellingPriceText = sellingPriceText;
        this.quantityView = quantityView;
    }
}
