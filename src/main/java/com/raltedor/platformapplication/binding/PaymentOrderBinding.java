package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

/**
 * Holds the payment/order row views plus the refundable flag, order and payment detail the row is
 * bound to. The bound values are protected fields, so only subclasses can change them.
 */
public abstract class PaymentOrderBinding extends ViewDataBinding {
    public final TextView transactionType;
    public final View horizontalLineInclude;
    public final TextView amountText;
    public final ImageView phonePeIcon;
    public final TextView paymentStatus;
    public final TextView refId;
    protected boolean mRefundable;
    protected Order mOrder;
    protected PaymentDetail mPaymentDetail;

    /**
     * The views arrive already looked up from _root. The base class keeps the binding component
     * and the local field count.
     */
    protected PaymentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View dividerView, TextView amountView, ImageView iconView, TextView statusView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionType = titleView;
        this.horizontalLineInclude = dividerView;
        this.amountText = amountView;
        this.phonePeIcon = iconView;
        this.paymentStatus = statusView;
        this.refId = dateView;
    }
}
