/*
 * Abstract holder for an order card's views and for the variables a subclass binds into them: the
 * order, three click listeners and three boolean flags. The subclass constructor supplies the
 * views, and this class keeps them as final public fields.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Views and variables of a fashion order card: number, dates, slot, status and amount.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {

    /**
     * The three listeners and the order start as null, and the three booleans start as false,
     * until a subclass assigns them; nothing in this class reads them.
     */
    protected View.OnClickListener iconClickListener;

    protected boolean showIcon;

    protected View.OnClickListener actionClickListener;

    protected Order order;

    protected boolean showButton;

    protected boolean showDetails;

    protected View.OnClickListener cardClickListener;

    public final TextView priceText;

    /**
     * Two of the views are ConstraintLayout containers; every other view reference here is a
     * TextView.
     */
    public final ConstraintLayout layoutOrder;

    public final ConstraintLayout layoutOrderDetails;

    public final TextView preferredDate;

    public final TextView preferredSlot;

    public final TextView tvAmount;

    public final TextView orderDate;

    public final TextView tvOrderId;

    public final TextView orderNumberText;

    public final TextView statusText;

    public final TextView tvPreferredDateSlot;

    protected OrderItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView priceText,
            ConstraintLayout layoutOrder,
            ConstraintLayout layoutOrderDetails,
            TextView preferredDate,
            TextView preferredSlot,
            TextView tvAmount,
            TextView orderDate,
            TextView tvOrderId,
            TextView orderNumberText,
            TextView statusText,
            TextView tvPreferredDateSlot) {
        // Nine TextView parameters share one type, so a subclass that passes them in the wrong
        // order still compiles; the views are assigned only after the parent constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.layoutOrder = layoutOrder;
        this.layoutOrderDetails = layoutOrderDetails;
        this.preferredDate = preferredDate;
        this.preferredSlot = preferredSlot;
        this.tvAmount = tvAmount;
        this.orderDate = orderDate;
        this.tvOrderId = tvOrderId;
        this.orderNumberText = orderNumberText;
        this.statusText = statusText;
        this.tvPreferredDateSlot = tvPreferredDateSlot;
    }
}
