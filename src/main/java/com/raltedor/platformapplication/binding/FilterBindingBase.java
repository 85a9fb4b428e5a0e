/*
 * Holds the view references and variable fields of a filter layout with two spinners, a title text
 * and two constraint layouts, and has no binding logic of its own. The constructor only stores the
 * views passed in by a concrete binding after it maps the layout.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Views and variables of the orders filter bar: two spinners in a container that shows when
 * expanded.
 */
public abstract class FilterBindingBase extends ViewDataBinding {

    /**
     * The two selection handlers and the expanded flag are only stored; no method in this class
     * reads them.
     */
    protected AdapterViewBindingAdapter.OnItemSelected mStartHandler;

    protected AdapterViewBindingAdapter.OnItemSelected mEndHandler;

    protected boolean mExpanded;

    public final Spinner startSpinner;

    public final Spinner endSpinner;

    public final ConstraintLayout filterLayout;

    public final TextView filterTv;

    public final ConstraintLayout spinnerContainer;

    protected FilterBindingBase(Object bindingComponent, View root, int localFieldCount,
            Spinner startSpinner,
            Spinner endSpinner,
            ConstraintLayout filterLayout,
            TextView filterTv,
            ConstraintLayout spinnerContainer) {
        // localFieldCount is passed through unchanged and sets how many observed-field slots the
        // library reserves.
        super(bindingComponent, root, localFieldCount);
        this.startSpinner = startSpinner;
        this.endSpinner = endSpinner;
        this.filterLayout = filterLayout;
        this.filterTv = filterTv;
        this.spinnerContainer = spinnerContainer;
    }
}
