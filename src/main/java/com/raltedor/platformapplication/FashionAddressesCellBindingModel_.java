/*
 * Describes one address cell in a list and feeds its address, default flag and edit and delete
 * handlers to the cell's binding when Epoxy binds it. Setters record values before the model is
 * added to a controller. Three id overloads keep the fluent chain typed to this class. On bind,
 * each field goes to the layout in declaration order. equals and hashCode let Epoxy's diff skip
 * rebinding a cell whose address and flag are unchanged, whatever listener instances it carries.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;

import java.util.Objects;

/**
 * Epoxy model of one saved address in the fashion address book (layout
 * view_holder_fashion_addresses_cell).
 */
public class FashionAddressesCellBindingModel_ extends DataBindingEpoxyModel {
    private Address address;
    private View.OnClickListener deleteClick;
    private View.OnClickListener editClick;
    /**
     * Boxed, so null, true and false are three distinct states, both for the layout and for
     * equals.
     */
    private Boolean isDefault;

    /**
     * onMutation runs first so Epoxy can flag a change made after the model was handed to a
     * controller.
     */
    public FashionAddressesCellBindingModel_ address(Address address) {
        onMutation();
        this.address = address;
        return this;
    }

    public FashionAddressesCellBindingModel_ deleteClick(View.OnClickListener deleteClick) {
        onMutation();
        this.deleteClick = deleteClick;
        return this;
    }

    public FashionAddressesCellBindingModel_ editClick(View.OnClickListener editClick) {
        onMutation();
        this.editClick = editClick;
        return this;
    }

    public FashionAddressesCellBindingModel_ isDefault(Boolean isDefault) {
        onMutation();
        this.isDefault = isDefault;
        return this;
    }

    @Override
    public FashionAddressesCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Each overload forwards to the base class and returns this, so any id form can be chained
     * with the setters above.
     */
    @Override
    public FashionAddressesCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionAddressesCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_addresses_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A null field is still passed to the layout. The only failure is the binding refusing the
        // variable, which throws before the remaining ones are set.
        if (!binding.setVariable(10, address)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(50, deleteClick)) {
            throw new IllegalStateException("The attribute deleteClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(59, editClick)) {
            throw new IllegalStateException("The attribute editClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(86, isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FashionAddressesCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionAddressesCellBindingModel_ that = (FashionAddressesCellBindingModel_) o;
        if (!Objects.equals(address, that.address)) {
            return false;
        }
        // Only whether deleteClick is null matters here. A fresh lambda on every build therefore
        // leaves the models equal.
        if ((deleteClick == null) != (that.deleteClick == null)) {
            return false;
        }
        if ((editClick == null) != (that.editClick == null)) {
            return false;
        }
        if (!Objects.equals(isDefault, that.isDefault)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same order as equals. For example, with only deleteClick set, the result is 923521 times
        // the base hash plus 961, because the flag's 1 is multiplied by 31 twice by the last two
        // steps.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(address);
        result = 31 * result + (deleteClick != null ? 1 : 0);
        result = 31 * result + (editClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(isDefault);
        return result;
    }
}
