package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

/**
 * Holds the payment/order row views plus the expanded flag, order and payment detail the row is
 * bound to. The bound values are protected fields, so only subclasses can change them.
 */
public abstract class PaymentOrderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final View dividerView;
    public final TextView amountView;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView dateView;
    protected boolean mIsExpanded;
    protected Order mOrder;
    protected PaymentDetail mPaymentDetail;

    /**
     * The views arrive already looked up from _root. The base class keeps the binding component
     * and the local field count.
     */
    protected PaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View dividerView, TextView amountView, ImageView iconView, TextView statusView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.dateView = dateView;
    }
}
