/*
 * Holds the views of one account menu row, plus the row's item and click callback variables, for a
 * concrete binding to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.model.AccountMenuItem;

/**
 * Views and variables of one account menu row: the clickable row with its icon and label.
 */
public abstract class AccountMenuItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    /**
     * Row data and click callback. This base declares them but has no setters, so subclasses
     * assign them.
     */
    protected AccountMenuItem item;

    protected AccountPage.MenuClickListener menuCallback;

    protected AccountMenuItemBindingBase(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout root, ImageView icon, TextView label) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
