/*
 * Declares the fields that a concrete data binding for the order status cell fills. There are five
 * view references fixed at construction. There are also five protected variables: the order, its
 * view model, a title, an enabled flag and a click handler. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding, then stores each view once; the
 * views are final, so they cannot be swapped later.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;

/**
 * Views and variables of the order status cell: the status carousel, the status text and the
 * refresh and action buttons.
 */
public abstract class BaseOrderActionsBinding extends ViewDataBinding {

    protected boolean enabledState;

    protected String title;

    protected View.OnClickListener onClickHandler;

    protected Order order;

    protected OrderViewModel viewModel;

    public final Button refreshButton;

    public final Button actionButton;

    public final Carousel carousel;

    public final TextView textView6;

    public final TextView statusText;

    protected BaseOrderActionsBinding(Object bindingComponent, View root, int localFieldCount,
            Button refreshButton,
            Button actionButton,
            Carousel carousel,
            TextView textView6,
            TextView statusText) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.refreshButton = refreshButton;
        this.actionButton = actionButton;
        this.carousel = carousel;
        this.textView6 = textView6;
        this.statusText = statusText;
    }
}
