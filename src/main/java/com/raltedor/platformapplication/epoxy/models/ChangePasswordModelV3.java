/*
 * Binds like ChangePasswordModelV2: the lifecycle owner first, then viewModel and isTextCaps under
 * the same numeric variable ids. All values are read from public fields that must be set before
 * binding.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

public abstract class ChangePasswordModelV3 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public boolean isTextCaps;
    public PasswordViewModel viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(96, isTextCaps);
    }
}
