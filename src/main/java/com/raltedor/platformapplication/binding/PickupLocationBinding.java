package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the change pickup location page, which lists the pickup stores.
 */
public abstract class PickupLocationBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    protected PickupLocationBinding(Object bindingComponent, View root, int localFieldCount,
                                    EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
