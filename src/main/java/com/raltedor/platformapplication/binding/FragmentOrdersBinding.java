package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the orders page: the order list, its loading shimmer, the empty view and the included
 * placeholder shown when there are no orders or they could not be loaded.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final NoOrdersLayoutBinding placeholderLayout;

    public final EpoxyRecyclerView ordersRecyclerView;

    public final ShimmerFrameLayout shimmerView;

    public final View emptyView;

    protected FragmentOrdersBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, NoOrdersLayoutBinding placeholderLayout,
            EpoxyRecyclerView ordersRecyclerView, ShimmerFrameLayout shimmerView, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.placeholderLayout = placeholderLayout;
        this.ordersRecyclerView = ordersRecyclerView;
        this.shimmerView = shimmerView;
        this.emptyView = emptyView;
    }
}
