/*
 * Declares the views and the customer variable of the account header layout for a concrete binding
 * to fill in. It stores each view handed to its constructor and leaves writing the customer into
 * those views to the subclass's setCustomer.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * Base for the account header included in the my account screen: the customer's picture, name
 * and e-mail, the tab strip, and the content area with the three frames that hold the orders,
 * addresses and password pages.
 */
public abstract class AccountHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ImageView customerImage;
    public final TextView customerName;
    public final TextView customerEmail;
    public final TabLayout tabLayout;
    public final FrameLayout contentLayout;
    public final FrameLayout ordersFrame;
    public final FrameLayout addressesFrame;
    public final FrameLayout passwordFrame;

    /**
     * The customer last given to a subclass's setCustomer; this base only holds it.
     */
    protected Customer mCustomer;

    /**
     * Views arrive already found, so this constructor only keeps them. localFieldCount goes on to
     * ViewDataBinding.
     */
    protected AccountHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout headerLayout, ImageView customerImage, TextView customerName,
                                   TextView customerEmail, TabLayout tabLayout, FrameLayout contentLayout,
                                   FrameLayout ordersFrame, FrameLayout addressesFrame, FrameLayout passwordFrame) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.customerImage = customerImage;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.ordersFrame = ordersFrame;
        this.addressesFrame = addressesFrame;
        this.passwordFrame = passwordFrame;
    }

    /**
     * Implemented by the concrete binding; this base gives it no behaviour.
     */
    public abstract void setCustomer(Customer customer);
}
