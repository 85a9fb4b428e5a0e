package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Views and variables of the order address cell, which includes the order address layout.
 */
public abstract class OrderSummaryBindingBase extends ViewDataBinding {

    protected boolean mDiscounted;

    protected Order mOrder;

    public final OrderAddressLayoutBinding orderAddressLayout;

    protected OrderSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            OrderAddressLayoutBinding orderAddressLayout) {
        super(bindingComponent, root, localFieldCount);
        this.orderAddressLayout = orderAddressLayout;
    }
}
