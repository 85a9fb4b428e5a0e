/*
 * Epoxy data-binding model that, on each bind, sets the lifecycle owner first and then passes
 * viewModel and focusChangeListener into the binding under fixed numeric variable ids. The public
 * fields must be assigned before binding, and null values pass through unchanged.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

public abstract class ChangePasswordModelV1 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public PasswordViewModel viewModel;
    public View.OnFocusChangeListener focusChangeListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(72, focusChangeListener);
    }
}
