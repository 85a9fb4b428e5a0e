/*
 * Epoxy data-binding model that, on each bind, sets the lifecycle owner and then passes the
 * Customer, the ProfileTabsViewModel and the signOut click listener into the binding under fixed
 * numeric variable ids. The fields are public and must be set before the model binds; null values
 * pass through unchanged.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

public abstract class MyAccountPageModelV2 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public Customer customer;
    public ProfileTabsViewModel viewModel;
    public View.OnClickListener signOut;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(47, customer);
        binding.setVariable(186, viewModel);
        binding.setVariable(168, signOut);
    }
}
