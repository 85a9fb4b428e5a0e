package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

/**
 * Views and variables of a grid container that shows a list of Epoxy models in its own recycler
 * view.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    protected List items;

    public final EpoxyRecyclerView recyclerView;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount,
            EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
