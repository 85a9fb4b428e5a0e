package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Views of the payment details block of an order: its heading and the list of payment rows.
 */
public abstract class BasePaymentDetailBinding extends ViewDataBinding {

    public final TextView paymentDetailTv;

    public final EpoxyRecyclerView paymentEpoxy;

    protected BasePaymentDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView paymentDetailTv, EpoxyRecyclerView paymentEpoxy) {
        super(bindingComponent, root, localFieldCount);
        this.paymentDetailTv = paymentDetailTv;
        this.paymentEpoxy = paymentEpoxy;
    }
}
