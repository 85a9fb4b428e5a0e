package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the brand listing layout: the brand list and the shimmer shown while it loads.
 */
public abstract class BrandListingBindingBase extends ViewDataBinding {

    public final EpoxyRecyclerView brandRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    protected BrandListingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      EpoxyRecyclerView brandRecyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.brandRecyclerView = brandRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
