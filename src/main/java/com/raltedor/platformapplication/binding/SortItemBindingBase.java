/*
 * Abstract binding base holding the three views of one sort row, assigned as passed in. It also
 * declares two variables, the row's SortItem and a click listener, for a concrete subclass to
 * bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.base.customViews.sort.SortItem;

/**
 * Views and variables of one sort option: title and selection icon.
 */
public abstract class SortItemBindingBase extends ViewDataBinding {

    protected SortItem sortItem;

    protected View.OnClickListener itemClickListener;

    public final ImageView ivIcon;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    protected SortItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivIcon,
            ConstraintLayout rootLayout,
            TextView titleText) {
        // The observable slot count is chosen by the caller and passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
