/*
 * Holds the view references and the bound variables shared by the order details bindings; a
 * concrete subclass supplies the setters and the pass that writes the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;

/**
 * Base for the order details page: the shimmer shown while loading, the list used by the v2
 * theme, and the plain details with the status timeline and the invoice and payment buttons used
 * otherwise.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    /**
     * Views are handed in by the subclass constructor and are final, so they stay fixed for the
     * life of the binding.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final NestedScrollView contentLayout;
    public final LinearLayout nonV2Container;
    public final TextView orderIdText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView totalText;
    /**
     * A child binding for the included status layout rather than a view; the subclass forwards
     * invalidation, the lifecycle owner and passes to it.
     */
    public final OrderStatusLayoutBinding orderStatusLayout;
    public final Button invoiceButton;
    public final Button paymentDetailsButton;

    /**
     * Current values of the layout variables, written by the setters below; the subclass pass
     * reads the order and the two click listeners.
     */
    protected Order mOrder;
    protected OrderViewModel mVm;
    protected View.OnClickListener mOnInvoiceClick;
    protected View.OnClickListener mOnPaymentDetailsClick;

    /**
     * localFieldCount is the number of observable fields the subclass tracks and is passed to
     * ViewDataBinding unchanged.
     */
    protected ActivityOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                          ShimmerFrameLayout shimmerLayout, EpoxyRecyclerView epoxyRecyclerView,
                                          NestedScrollView contentLayout, LinearLayout nonV2Container,
                                          TextView orderIdText, TextView dateText, TextView statusText,
                                          TextView totalText, OrderStatusLayoutBinding orderStatusLayout,
                                          Button invoiceButton, Button paymentDetailsButton) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.contentLayout = contentLayout;
        this.nonV2Container = nonV2Container;
        this.orderIdText = orderIdText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.orderStatusLayout = orderStatusLayout;
        this.invoiceButton = invoiceButton;
        this.paymentDetailsButton = paymentDetailsButton;
    }

    /**
     * In the subclass each setter stores its value, sets one dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setOrder(Order order);

    public abstract void setVm(OrderViewModel vm);

    public abstract void setOnInvoiceClick(View.OnClickListener onInvoiceClick);

    public abstract void setOnPaymentDetailsClick(View.OnClickListener onPaymentDetailsClick);
}
