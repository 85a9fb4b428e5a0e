/*
 * Declares the four views of a status step and eight variable fields that a concrete binding fills
 * and reads; there are no setters or binding logic here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of one step of the order status line: icon, text and the connectors on each
 * side.
 */
public abstract class ProductStatusBindingBase extends ViewDataBinding {

    /**
     * All variable fields are boxed or String and uninitialized, so each is null until assigned.
     */
    protected Boolean mSelected;

    protected Integer mBadgeCount;

    protected Integer mItemCount;

    protected Boolean mDismissed;

    protected Boolean mInStock;

    protected Boolean mOnSale;

    protected Boolean mPromoted;

    protected String mTotalCount;

    /**
     * Typed only as View, like include9, so no typed access to their content is offered here.
     */
    public final View include4;

    public final View include9;

    public final ImageView statusIcon;

    public final TextView statusText;

    protected ProductStatusBindingBase(Object bindingComponent, View root, int localFieldCount,
            View include4,
            View include9,
            ImageView statusIcon,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.include4 = include4;
        this.include9 = include9;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }
}
