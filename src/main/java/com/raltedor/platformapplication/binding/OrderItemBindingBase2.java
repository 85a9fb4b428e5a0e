/*
 * Abstract holder for the views of one item in an order, plus the item and an expandable flag that
 * a subclass binds; the subclass constructor supplies the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.OrderItem;

/**
 * Views and variables of one item of an order: image, name, price and the ordered and final
 * quantities.
 */
public abstract class OrderItemBindingBase2 extends ViewDataBinding {

    protected OrderItem mOrderItem;

    /**
     * A boxed Boolean, so besides true and false it can be null, which is also its value until a
     * subclass sets it.
     */
    protected Boolean mExpandable;

    public final TextView finalQty;

    public final View horizontalLine2;

    public final TextView orderedQty;

    public final ImageView productImage;

    public final TextView productName;

    public final TextView priceText;

    public final TextView qty;

    protected OrderItemBindingBase2(Object bindingComponent, View root, int localFieldCount,
            TextView finalQty,
            View horizontalLine2,
            TextView orderedQty,
            ImageView productImage,
            TextView productName,
            TextView priceText,
            TextView qty) {
        // localFieldCount reserves the observable slots the subclass uses; the views are stored
        // only after that call returns.
        super(bindingComponent, root, localFieldCount);
        this.finalQty = finalQty;
        this.horizontalLine2 = horizontalLine2;
        this.orderedQty = orderedQty;
        this.productImage = productImage;
        this.productName = productName;
        this.priceText = priceText;
        this.qty = qty;
    }
}
