/*
 * Base binding for an order summary block made of a divider, an icon, a title, content and footer
 * ConstraintLayouts, and an action button. An Order and a SinglePageViewModel are its bound
 * variables, and each is assigned through its own abstract setter that a subclass implements. The
 * constructor forwards the root to ViewDataBinding and stores the six views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {

    protected SinglePageViewModel singlePageViewModel;

    protected Order order;


    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final View divider;

    public final ImageView icon;

    public final TextView title;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final Button actionButton;

    protected OrderSummaryBinding2(Object bindingComponent, View root, int localFieldCount,
                                   View divider, ImageView icon, TextView title,
                                   ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                   Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

    public abstract void setOrder(Order order);

    public abstract void setSinglePageViewModel(SinglePageViewModel singlePageViewModel);
}
