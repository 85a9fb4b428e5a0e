/*
 * Binds the gap between page sections, passing a single isFashion flag to its layout on each bind.
 * The flag is boxed, so an unset value reaches the layout as null. Apart from the base state, it
 * is the only thing equals and hashCode compare.
 */
package com.raltedor.platformapplication;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

import java.util.Objects;

/**
 * Epoxy model of the gap between page sections (layout view_holder_gap).
 */
public class GapBindingModel_ extends DataBindingEpoxyModel {
    private Boolean isFashion;

    /**
     * onMutation runs first, so when Epoxy refuses a change to a model already added to a
     * controller, the flag keeps its value.
     */
    public GapBindingModel_ isFashion_2(Boolean isFashion) {
        onMutation();
        this.isFashion = isFashion;
        return this;
    }

    public GapBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The callback may be null and is handed to the base spanSizeOverride, which Epoxy uses to
     * size this gap in a grid.
     */
    public GapBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_gap;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(89, isFashion)) {
            throw new IllegalStateException("The attribute isFashion was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GapBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GapBindingModel_ that = (GapBindingModel_) o;
        if (!Objects.equals(isFashion, that.isFashion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Boolean hashes as 1231 for true and 1237 for false, and null adds 0. With base hash S,
        // true gives 31S+1231 and null gives 31S.
        result = 31 * result + Objects.hashCode(isFashion);
        return result;
    }
}
