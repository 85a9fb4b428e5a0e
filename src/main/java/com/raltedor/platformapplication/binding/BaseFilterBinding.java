/*
 * Keeps the views of one filter group for a concrete subclass: the constructor stores the options
 * list, divider, arrow, container and header, and the FilterCategory and click listener stay in
 * protected fields for the subclass to bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;

/**
 * Base for one filter group: the clickable header with its title and arrow, and the list of
 * options under it.
 */
public abstract class BaseFilterBinding extends ViewDataBinding {

    /**
     * An EpoxyRecyclerView, so the options list is driven by Epoxy models.
     */
    public final EpoxyRecyclerView optionsList;
    public final View divider;
    public final ImageView arrowIcon;
    public final ConstraintLayout filterContainer;
    public final TextView headerText;

    /**
     * One listener for the whole group; this class attaches it to no view itself.
     */
    protected View.OnClickListener clickListener;
    protected FilterCategory filter;

    protected BaseFilterBinding(Object bindingComponent, View root, int localFieldCount,
                                EpoxyRecyclerView optionsList, View divider, ImageView arrowIcon,
                                ConstraintLayout filterContainer, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.optionsList = optionsList;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.filterContainer = filterContainer;
        this.headerText = headerText;
    }
}
