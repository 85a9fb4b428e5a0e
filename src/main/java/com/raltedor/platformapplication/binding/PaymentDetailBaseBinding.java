/*
 * Abstract holder for the views of one payment card and for the variables a subclass binds into
 * them: the order, the payment detail and a click listener. A subclass constructor passes the
 * views in, and they stay as final public fields.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

/**
 * Views and variables of one payment of an order: type, date, status, amount, transaction id and
 * the pay-now action.
 */
public abstract class PaymentDetailBaseBinding extends ViewDataBinding {

    /**
     * All three variables are null until a subclass sets them; nothing in this class reads them.
     */
    protected Order order;

    protected View.OnClickListener clickListener;

    protected PaymentDetail paymentDetail;

    public final ConstraintLayout clCard;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView payNowButton;

    public final TextView paymentTypeText;

    public final TextView statusText;

    public final TextView transactionIdText;

    protected PaymentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clCard,
            TextView amountText,
            TextView dateText,
            TextView payNowButton,
            TextView paymentTypeText,
            TextView statusText,
            TextView transactionIdText) {
        // Six TextView parameters follow clCard side by side, so a subclass that passes them in
        // the wrong order still compiles.
        super(bindingComponent, root, localFieldCount);
        this.clCard = clCard;
        this.amountText = amountText;
        this.dateText = dateText;
        this.payNowButton = payNowButton;
        this.paymentTypeText = paymentTypeText;
        this.statusText = statusText;
        this.transactionIdText = transactionIdText;
    }
}
