/*
 * Declares the cart page's views and variables for a concrete binding: two tab texts, an Epoxy
 * list, a total text, a checkout button, a content container and two child bindings for included
 * layouts. Six abstract setters define the variables callers may set: two booleans, a
 * CartPageViewModel and three click listeners, each with a protected field of matching type.
 * Nothing here writes values to views. The constructor only stores what the concrete binding maps.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;

/**
 * Base for the cart page: the cart and saved tabs, the item list, the included empty state and
 * price summary, and the total with the checkout button.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView cartTab;
    public final TextView savedTab;
    public final EpoxyRecyclerView recyclerView;
    /**
     * The included empty state and price summary have their own bindings, so their variables are
     * set through these objects, for example emptyView.setIsFashion, not through this binding.
     */
    public final EmptyLayoutProductsBinding emptyView;
    public final TextView totalText;
    public final Button checkoutButton;
    public final OrderSummaryLayoutBinding priceSummary;

    protected boolean mIsPharma;
    protected CartPageViewModel mVm;
    protected boolean mCartSelected;
    /**
     * Tab and checkout clicks are supplied as variables by the page rather than attached in this
     * class.
     */
    protected View.OnClickListener mCartTabClick;
    protected View.OnClickListener mSavedTabClick;
    protected View.OnClickListener mCheckoutClick;

    protected FragmentCartBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout contentLayout, TextView cartTab, TextView savedTab,
                                  EpoxyRecyclerView recyclerView, EmptyLayoutProductsBinding emptyView,
                                  TextView totalText, Button checkoutButton, OrderSummaryLayoutBinding priceSummary) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.cartTab = cartTab;
        this.savedTab = savedTab;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.totalText = totalText;
        this.checkoutButton = checkoutButton;
        this.priceSummary = priceSummary;
    }

    public abstract void setIsPharma(boolean isPharma);

    public abstract void setVm(CartPageViewModel vm);

    public abstract void setCartSelected(boolean cartSelected);

    public abstract void setCartTabClick(View.OnClickListener cartTabClick);

    public abstract void setSavedTabClick(View.OnClickListener savedTabClick);

    public abstract void setCheckoutClick(View.OnClickListener checkoutClick);
}
