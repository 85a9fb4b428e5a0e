/*
 * Epoxy data-binding model that binds an Order and, on each bind, fills the nested
 * EpoxyRecyclerView with the prebuilt child models. When models is null, setModels is skipped and
 * the nested list keeps whatever it last showed, which on a reused view may be another order's
 * rows.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.List;

public abstract class ItemsInOrderContainerV2 extends DataBindingEpoxyModel {

    public Order order;
    public LifecycleOwner lifecycleOwner;
    public List<? extends EpoxyModel<?>> models;
    public EpoxyRecyclerView epoxyRecyclerView;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(137, order);
        // The layout must contain items_epoxy; the view found there is stored in the public field.
        epoxyRecyclerView = binding.getRoot().findViewById(R.id.items_epoxy);
        if (models != null) {
            epoxyRecyclerView.setModels(models);
        }
    }


}
