package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

/**
 * Base for the category listing layout: the header shown for the fashion theme, the category
 * list and the loading indicator, plus the page that listens to it.
 */
public abstract class CategoryListingBinding extends ViewDataBinding {

    public final ConstraintLayout headerView;
    public final EpoxyRecyclerView categoryList;
    public final ProgressBar loadingView;

    protected CategoryListingFragment mListener;

    protected CategoryListingBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout headerView, EpoxyRecyclerView categoryList,
                                     ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.categoryList = categoryList;
        this.loadingView = loadingView;
    }

    public abstract void setListener(CategoryListingFragment listener);
}
