package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the change password page, which is a single list of password form models.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                    EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
