/*
 * Holds the check box view and the label, checked state, listener and subtitle values that a
 * subclass binds into it. The constructor passes the local field count on to the parent and keeps
 * the view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of a filter row with one check box.
 */
public abstract class CheckBoxItemBindingBase extends ViewDataBinding {

    protected String mLabelText;

    protected boolean mChecked;

    protected CompoundButton.OnCheckedChangeListener mOnCheckedChange;

    protected String mSubtitle;

    public final CheckBox checkBox;

    protected CheckBoxItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
