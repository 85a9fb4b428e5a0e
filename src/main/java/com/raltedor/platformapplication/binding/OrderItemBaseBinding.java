/*
 * Abstract holder for the views of one invoice line layout. A subclass's constructor passes in the
 * views it found, and this class keeps them as final public references for callers and subclasses.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.OrderItem;

/**
 * Views and variables of one invoice line: item name, MRP, quantity and the amount paid.
 */
public abstract class OrderItemBaseBinding extends ViewDataBinding {

    /**
     * Protected so that subclasses can store the bound line item; nothing in this class reads it,
     * and it stays null until it is set.
     */
    protected OrderItem item;

    public final View divider;

    /**
     * The three Guideline fields are ConstraintLayout positioning helpers passed in along with the
     * text views; they draw nothing themselves.
     */
    public final Guideline guideline;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final TextView itemNameText;

    public final TextView mrpText;

    public final TextView quantityText;

    public final TextView youPayText;

    public final View verticalDivider;

    public final View verticalDivider2;

    public final View verticalDivider3;

    protected OrderItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View divider,
            Guideline guideline,
            Guideline guideline2,
            Guideline guideline3,
            TextView itemNameText,
            TextView mrpText,
            TextView quantityText,
            TextView youPayText,
            View verticalDivider,
            View verticalDivider2,
            View verticalDivider3) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.itemNameText = itemNameText;
        this.mrpText = mrpText;
        this.quantityText = quantityText;
        this.youPayText = youPayText;
        this.verticalDivider = verticalDivider;
        this.verticalDivider2 = verticalDivider2;
        this.verticalDivider3 = verticalDivider3;
    }
}
