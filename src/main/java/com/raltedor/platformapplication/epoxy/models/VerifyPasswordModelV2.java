/*
 * Binds a password-verification row by passing its lifecycle owner, verification view model and
 * caps flag into the layout's data-binding variables; nothing else is wired by hand.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;

@EpoxyModelClass
public abstract class VerifyPasswordModelV2 extends DataBindingEpoxyModel {
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public CustomerVerificationViewModel viewModel;
    @EpoxyAttribute
    public boolean isTextCaps;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(96, isTextCaps);
    }
}
