package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the forgot password page, which holds the form model in a single list.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                    EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
