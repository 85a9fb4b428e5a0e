package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Variables of the gap row between page sections.
 */
public abstract class DividerBindingBase extends ViewDataBinding {

    protected boolean mVisible;

    protected DividerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
