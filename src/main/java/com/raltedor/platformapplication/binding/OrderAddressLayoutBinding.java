/*
 * Holds the three text views of an order's address block and the order they display; setOrder is
 * abstract, so the concrete binding decides how mOrder reaches the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Views and variables of the address block of an order: the customer's name and the delivery
 * address.
 */
public abstract class OrderAddressLayoutBinding extends ViewDataBinding {

    public final TextView deliveryToText;

    public final TextView customerNameText;

    public final TextView addressText;

    protected Order mOrder;

    protected OrderAddressLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView deliveryToText, TextView customerNameText, TextView addressText) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryToText = deliveryToText;
        this.customerNameText = customerNameText;
        this.addressText = addressText;
    }

    /**
     * Declared here so callers can set the order through this base type without knowing the
     * concrete binding.
     */
    public abstract void setOrder(Order order);
}
