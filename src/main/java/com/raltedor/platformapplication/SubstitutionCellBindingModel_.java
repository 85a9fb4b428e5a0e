/*
 * Carries one substitute and its click listener into a data-bound row. The chained setters store
 * the values, and setDataBindingVariables copies them into the layout's binding each time Epoxy
 * binds the row. equals and hashCode are what Epoxy's diffing compares to decide whether the row
 * changed and must be rebound.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;

import java.util.Objects;

/**
 * Epoxy model of one substitute offered for a cart item (layout view_holder_substitution_cell).
 */
public class SubstitutionCellBindingModel_ extends DataBindingEpoxyModel {
    private ItemSubstitute item;
    private EpoxyListeners.SubstitutionClickListener onClickListener;

    public SubstitutionCellBindingModel_ item(ItemSubstitute item) {
        // onMutation lets Epoxy reject a change made after the model was added to a controller, so
        // values belong to building the model.
        onMutation();
        this.item = item;
        return this;
    }

    public SubstitutionCellBindingModel_ onClickListener(EpoxyListeners.SubstitutionClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The id overloads only narrow the return type, so id calls can sit in the same chain as the
     * setters.
     */
    @Override
    public SubstitutionCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubstitutionCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubstitutionCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_substitution_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, and the bind
        // then fails with an exception instead of showing a row with missing data.
        if (!binding.setVariable(101, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(127, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubstitutionCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubstitutionCellBindingModel_ that = (SubstitutionCellBindingModel_) o;
        if (!Objects.equals(item, that.item)) {
            return false;
        }
        // The listener counts only by being present or absent, so swapping one non-null listener
        // for another leaves the model equal and does not by itself cause a rebind.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, with multiplier 31 and
        // Objects.hashCode(null) giving 0; with no item and a listener set, the result is 31 * (31
        // * super + 0) + 1.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(item);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }
}
