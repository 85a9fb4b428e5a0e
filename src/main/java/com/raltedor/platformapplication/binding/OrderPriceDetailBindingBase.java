/*
 * Abstract holder for the views of an order's price details and for two variables a subclass binds
 * into them: an Order and a boolean flag. A subclass constructor passes every view in, and the
 * views stay fixed as final public fields for callers and subclasses to use.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Views and variables of the price details of an order: amounts, discounts, shipping, totals and
 * the invoice amount.
 */
public abstract class OrderPriceDetailBindingBase extends ViewDataBinding {

    /**
     * Both variables keep Java's defaults, false and null, until a subclass assigns them; nothing
     * in this class reads either one.
     */
    protected boolean mFashion;

    protected Order mOrder;

    /**
     * The first view is a ConstraintLayout container and one is a Button. All the other views are
     * TextViews, several of them in label and value pairs such as discountLabel and discountValue.
     */
    public final ConstraintLayout fashionPriceLayout;

    public final TextView couponDiscountLabel;

    public final TextView couponDiscountValue;

    public final Button fashionViewPaymentDetailBtn;

    public final TextView totalValue;

    public final TextView priceDetailHeadingTv;

    public final TextView discountLabel;

    public final TextView discountValue;

    public final TextView priceHeading;

    public final TextView amountValue;

    public final TextView shippingChargesLabel;

    public final TextView shippingChargesValue;

    public final TextView totalSavingView;

    public final TextView totalLabel;

    public final TextView fashionTotalValue;

    public final TextView fashionTotalLabel;

    public final TextView invoiceAmountValue;

    protected OrderPriceDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout fashionPriceLayout,
            TextView couponDiscountLabel,
            TextView couponDiscountValue,
            Button fashionViewPaymentDetailBtn,
            TextView totalValue,
            TextView priceDetailHeadingTv,
            TextView discountLabel,
            TextView discountValue,
            TextView priceHeading,
            TextView amountValue,
            TextView shippingChargesLabel,
            TextView shippingChargesValue,
            TextView totalSavingView,
            TextView totalLabel,
            TextView fashionTotalValue,
            TextView fashionTotalLabel,
            TextView invoiceAmountValue) {
        // localFieldCount goes straight to ViewDataBinding to size the subclass's observable
        // slots. The parameter order must match the arguments a subclass supplies, because many
        // neighbouring parameters share the type TextView and a swap would still compile.
        super(bindingComponent, root, localFieldCount);
        this.fashionPriceLayout = fashionPriceLayout;
        this.couponDiscountLabel = couponDiscountLabel;
        this.couponDiscountValue = couponDiscountValue;
        this.fashionViewPaymentDetailBtn = fashionViewPaymentDetailBtn;
        this.totalValue = totalValue;
        this.priceDetailHeadingTv = priceDetailHeadingTv;
        this.discountLabel = discountLabel;
        this.discountValue = discountValue;
        this.priceHeading = priceHeading;
        this.amountValue = amountValue;
        this.shippingChargesLabel = shippingChargesLabel;
        this.shippingChargesValue = shippingChargesValue;
        this.totalSavingView = totalSavingView;
        this.totalLabel = totalLabel;
        this.fashionTotalValue = fashionTotalValue;
        this.fashionTotalLabel = fashionTotalLabel;
        this.invoiceAmountValue = invoiceAmountValue;
    }
}
