/*
 * Epoxy model for the filter bar in view_holder_my_orders_filter. It carries two item-selection
 * callbacks and a visibility flag. The caller sets them through chainable setters, and
 * setDataBindingVariables passes all three to the binding, throwing if the layout lacks any.
 * equals and hashCode compare the callbacks only by presence and the flag by value. Toggling
 * isVisible therefore rebinds the bar on Epoxy's diff, but replacing a callback does not.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

import java.util.Objects;

/**
 * Epoxy model of the filter bar of the order list (layout view_holder_my_orders_filter).
 */
public class MyOrdersFilterBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Data binding's AdapterView selection callback; it is invoked with the parent, the view, the
     * position and the id of the selected item.
     */
    private AdapterViewBindingAdapter.OnItemSelected dateSelected;
    private AdapterViewBindingAdapter.OnItemSelected deliveryTypeSelected;
    /**
     * Boxed, so it has three states: true, false and null when never set.
     */
    private Boolean isVisible;

    public MyOrdersFilterBindingModel_ dateSelected(AdapterViewBindingAdapter.OnItemSelected dateSelected) {
        onMutation();
        this.dateSelected = dateSelected;
        return this;
    }

    public MyOrdersFilterBindingModel_ deliveryTypeSelected(AdapterViewBindingAdapter.OnItemSelected deliveryTypeSelected) {
        onMutation();
        this.deliveryTypeSelected = deliveryTypeSelected;
        return this;
    }

    /**
     * Accepts null and stores it unchanged, unlike setters that unbox into primitive fields.
     */
    public MyOrdersFilterBindingModel_ isVisible(Boolean isVisible) {
        onMutation();
        this.isVisible = isVisible;
        return this;
    }

    @Override
    public MyOrdersFilterBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyOrdersFilterBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyOrdersFilterBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_my_orders_filter;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Bound in field order; if the layout lacks dateSelected, the two later variables are
        // never set on this pass.
        if (!binding.setVariable(49, dateSelected)) {
            throw new IllegalStateException("The attribute dateSelected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(54, deliveryTypeSelected)) {
            throw new IllegalStateException("The attribute deliveryTypeSelected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(98, isVisible)) {
            throw new IllegalStateException("The attribute isVisible was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyOrdersFilterBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyOrdersFilterBindingModel_ that = (MyOrdersFilterBindingModel_) o;
        // Presence-only comparison: a model with a fresh dateSelected callback still equals the
        // old one as long as both are non-null.
        if ((dateSelected == null) != (that.dateSelected == null)) {
            return false;
        }
        if ((deliveryTypeSelected == null) != (that.deliveryTypeSelected == null)) {
            return false;
        }
        if (!Objects.equals(isVisible, that.isVisible)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dateSelected != null ? 1 : 0);
        result = 31 * result + (deliveryTypeSelected != null ? 1 : 0);
        // Objects.hashCode gives 0 for null, 1231 for TRUE and 1237 for FALSE, so all three states
        // of isVisible hash apart.
        result = 31 * result + Objects.hashCode(isVisible);
        return result;
    }
}
