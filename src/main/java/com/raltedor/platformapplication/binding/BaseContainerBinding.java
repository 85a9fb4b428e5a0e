package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.ui.extra.viewmodel.ExtraViewModel;

/**
 * Base of the past-items page binding. The page has no bound views, only its view model.
 */
public abstract class BaseContainerBinding extends ViewDataBinding {

    protected ExtraViewModel item;

    protected BaseContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ExtraViewModel item);
}
