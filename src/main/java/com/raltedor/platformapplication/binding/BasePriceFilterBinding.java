/*
 * Declares what a page header binding exposes: a nested binding for the price filter row, two text
 * views, and protected variables for the page entity, a click listener and a visibility flag. The
 * constructor stores the views once.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.PageEntity;

/**
 * Views and variables of a page header: the page name, its product count and the included price
 * filter row.
 */
public abstract class BasePriceFilterBinding extends ViewDataBinding {

    protected PageEntity entity;

    protected View.OnClickListener clickListener;

    /**
     * Boxed Boolean, so it can also be null, unlike a primitive flag.
     */
    protected Boolean visible;

    /**
     * A child binding, not a view: the filter row's own views are reached through it.
     */
    public final ViewHolderPriceFilterBinding priceFilter;

    public final TextView nameText;

    public final TextView productsCountText;

    protected BasePriceFilterBinding(Object bindingComponent, View root, int localFieldCount,
            ViewHolderPriceFilterBinding priceFilter,
            TextView nameText,
            TextView productsCountText) {
        super(bindingComponent, root, localFieldCount);
        this.priceFilter = priceFilter;
        this.nameText = nameText;
        this.productsCountText = productsCountText;
    }
}
