/*
 * Binds a pharma grid container whose layout receives a list of Epoxy models to show as its cells.
 * The list is the only value passed on each bind, and equality compares it element by element. A
 * change to any nested model, or to their order, therefore makes the container differ and rebind.
 */
package com.raltedor.platformapplication;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;

import java.util.List;
import java.util.Objects;

/**
 * Epoxy model of a pharma grid that shows its cells in a nested recycler view (layout
 * view_holder_home_pharma_grid_container).
 */
public class HomePharmaGridContainerBindingModel_ extends DataBindingEpoxyModel {
    /**
     * The setter stores the list as passed, without copying it, so later changes to that list
     * change what equals, hashCode and the next bind see.
     */
    private List<EpoxyModel<?>> models;

    public HomePharmaGridContainerBindingModel_ models_2(List<EpoxyModel<?>> models) {
        // onMutation runs first, so Epoxy can refuse a new list for a model already added to a
        // controller before the field changes.
        onMutation();
        this.models = models;
        return this;
    }

    public HomePharmaGridContainerBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    public HomePharmaGridContainerBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_home_pharma_grid_container;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(112, models)) {
            throw new IllegalStateException("The attribute models was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomePharmaGridContainerBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomePharmaGridContainerBindingModel_ that = (HomePharmaGridContainerBindingModel_) o;
        // Objects.equals uses List.equals, which compares size and then each pair of models in
        // order with their own equals. Two null lists match, and a null list never matches an
        // empty one.
        if (!Objects.equals(models, that.models)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // List.hashCode folds in every element's hash in order, so equal lists hash alike; a null
        // list adds 0.
        result = 31 * result + Objects.hashCode(models);
        return result;
    }
}
