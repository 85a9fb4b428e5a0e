/*
 * Backs the sort and filter header of a product page. Two click listeners and a visibility flag
 * are set by chained setters, bound into the layout by variable id, and checked in equals and
 * hashCode to tell whether the header changed. The flag is compared by value and the listeners
 * only by whether they are set, so a new non-null listener in place of another does not change
 * equality.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

import java.util.Objects;

/**
 * Epoxy model of the sort and filter header of a fashion product page (layout
 * view_holder_fashion_page_header).
 */
public class FashionPageHeaderBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener filterClick;
    /**
     * Boxed, so it is null until showFilter_2 is called, and equals treats null, TRUE and FALSE as
     * three distinct values.
     */
    private Boolean showFilter;
    private View.OnClickListener sortClick;

    /**
     * onMutation() runs before the write so Epoxy can refuse a change after the model has been
     * added to a controller.
     */
    public FashionPageHeaderBindingModel_ filterClick_3(View.OnClickListener filterClick) {
        onMutation();
        this.filterClick = filterClick;
        return this;
    }

    public FashionPageHeaderBindingModel_ showFilter_2(Boolean showFilter) {
        onMutation();
        this.showFilter = showFilter;
        return this;
    }

    public FashionPageHeaderBindingModel_ sortClick_3(View.OnClickListener sortClick) {
        onMutation();
        this.sortClick = sortClick;
        return this;
    }

    /**
     * Stores the id through the base model and returns this, typed as this class, so chaining can
     * go on.
     */
    public FashionPageHeaderBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the callback to the base model, which uses it to choose how many grid spans this
     * header takes. The annotation allows null.
     */
    public FashionPageHeaderBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_page_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A failed setVariable means the layout lacks a variable with that id, and the
        // IllegalStateException names the attribute. Variables after the failing one are not set.
        if (!binding.setVariable(70, filterClick)) {
            throw new IllegalStateException("The attribute filterClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(165, showFilter)) {
            throw new IllegalStateException("The attribute showFilter was defined in your data binding model"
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
        if (!(o instanceof FashionPageHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionPageHeaderBindingModel_ that = (FashionPageHeaderBindingModel_) o;
        if ((filterClick == null) != (that.filterClick == null)) {
            return false;
        }
        if (!Objects.equals(showFilter, that.showFilter)) {
            return false;
        }
        if ((sortClick == null) != (that.sortClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence-only fields add 1 or 0 while showFilter adds its Boolean hash, so the hash
        // agrees with equals.
        int result = super.hashCode();
        result = 31 * result + (filterClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(showFilter);
        result = 31 * result + (sortClick != null ? 1 : 0);
        return result;
    }
}
