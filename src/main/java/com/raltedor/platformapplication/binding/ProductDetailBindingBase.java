/*
 * Declares the name and price views of a variant row and the two values bound into them, leaving
 * both setters abstract, so how the values reach the views is decided by the concrete binding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Views and variables of one variant row: the variant's name and price, highlighted when chosen.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public final TextView priceText;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean mHighlighted;

    protected Item mItem;

    /**
     * Views are passed in already located and kept as given.
     */
    protected ProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView nameText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setItem(Item item);
}
