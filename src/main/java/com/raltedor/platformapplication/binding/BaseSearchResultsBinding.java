package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the search overlay layout, which holds the list of search results.
 */
public abstract class BaseSearchResultsBinding extends ViewDataBinding {

    public final EpoxyRecyclerView searchRecyclerView;

    protected BaseSearchResultsBinding(Object bindingComponent, View root, int localFieldCount,
                                       EpoxyRecyclerView searchRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchRecyclerView = searchRecyclerView;
    }
}
