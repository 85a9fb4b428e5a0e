/*
 * Abstract binding base that only stores the header's seven views as passed in and declares three
 * variables: two click listeners and a filter flag. Reading those variables and applying them to
 * the views is left to a concrete subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the fashion page header with its sort and filter buttons.
 */
public abstract class SortFilterBaseBinding extends ViewDataBinding {

    protected View.OnClickListener sortClickListener;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean showFilter;

    protected View.OnClickListener filterClickListener;

    public final ConstraintLayout sortLayout;

    public final ImageView ivFilter;

    public final ImageView ivSort;

    public final ConstraintLayout filterLayout;

    public final TextView textView;

    public final TextView textView2;

    public final View view35;

    protected SortFilterBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout sortLayout,
            ImageView ivFilter,
            ImageView ivSort,
            ConstraintLayout filterLayout,
            TextView textView,
            TextView textView2,
            View view35) {
        // localFieldCount comes from the caller and sets how many observable slots ViewDataBinding
        // reserves.
        super(bindingComponent, root, localFieldCount);
        this.sortLayout = sortLayout;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.filterLayout = filterLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.view35 = view35;
    }
}
