/*
 * Binds the filter and sort bar of a product grid by passing its two click listeners to the layout
 * on each bind. Equality ignores which listener objects they are and keeps only whether each is
 * set, so the bar rebinds only when a listener appears or disappears or the base state changes.
 * The chaining helpers here are separately named methods that call the base id and
 * spanSizeOverride and return this model.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

/**
 * Epoxy model of the filter and sort bar of a product grid (layout view_holder_filter_sort).
 */
public class FilterSortBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener filterClick;
    private View.OnClickListener sortClick;

    /**
     * onMutation runs before the field changes, so a mutation Epoxy refuses after the model joined
     * a controller leaves the old listener in place.
     */
    public FilterSortBindingModel_ filterClick_3(View.OnClickListener filterClick) {
        onMutation();
        this.filterClick = filterClick;
        return this;
    }

    public FilterSortBindingModel_ sortClick_3(View.OnClickListener sortClick) {
        onMutation();
        this.sortClick = sortClick;
        return this;
    }

    /**
     * Calls the base id(CharSequence) and returns this model so it chains with the setters; the
     * inherited id methods stay unchanged.
     */
    public FilterSortBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the callback, which may be null, to the base spanSizeOverride; Epoxy asks that
     * callback for this model's span count in a grid.
     */
    public FilterSortBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_filter_sort;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(70, filterClick)) {
            throw new IllegalStateException("The attribute filterClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(173, sortClick)) {
            throw new IllegalStateException("The attribute sortClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FilterSortBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterSortBindingModel_ that = (FilterSortBindingModel_) o;
        // Presence only: two bars that both have listeners set compare equal however the listeners
        // differ.
        if ((filterClick == null) != (that.filterClick == null)) {
            return false;
        }
        if ((sortClick == null) != (that.sortClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with base hash S, filterClick set and sortClick unset: 31*(31S+1)+0 = 961S+31.
        int result = super.hashCode();
        result = 31 * result + (filterClick != null ? 1 : 0);
        result = 31 * result + (sortClick != null ? 1 : 0);
        return result;
    }
}
