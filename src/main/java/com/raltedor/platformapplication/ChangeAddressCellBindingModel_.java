/*
 * Describes one selectable address in the checkout address picker for an Epoxy list. The address,
 * a selected flag and the checkout view model are set through onMutation-guarded chained setters
 * and bound into the inflated layout. All three fields take part in equality and hashing by value,
 * so flipping the selection makes the model differ.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

import java.util.Objects;

/**
 * Epoxy model of one address of the checkout address picker (layout view_holder_change_address_cell).
 */
public class ChangeAddressCellBindingModel_ extends DataBindingEpoxyModel {
    private Address address;
    /**
     * Primitive boolean, so it defaults to false until isSelected is called.
     */
    private boolean isSelected;
    private CheckoutSmeViewModel vm;

    public ChangeAddressCellBindingModel_ address(Address address) {
        onMutation();
        this.address = address;
        return this;
    }

    /**
     * The Boolean parameter is unboxed into the boolean field, so passing null throws
     * NullPointerException.
     */
    public ChangeAddressCellBindingModel_ isSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public ChangeAddressCellBindingModel_ vm(CheckoutSmeViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    /**
     * Overrides the long id variant and narrows the return type so chained setters stay available.
     */
    @Override
    public ChangeAddressCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_change_address_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(10, address)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        // The boolean is autoboxed for setVariable. A layout without this variable id makes
        // binding throw IllegalStateException.
        if (!binding.setVariable(95, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(190, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChangeAddressCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChangeAddressCellBindingModel_ that = (ChangeAddressCellBindingModel_) o;
        if (!Objects.equals(address, that.address)) {
            return false;
        }
        // Both sides are autoboxed, so this is a plain true/false comparison that can never see
        // null.
        if (!Objects.equals(isSelected, that.isSelected)) {
            return false;
        }
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(address);
        // The flag is boxed, so Boolean.hashCode gives 1231 for true and 1237 for false. Example:
        // with a running result of 0, a selected row gives 31*0+1231 = 1231.
        result = 31 * result + Objects.hashCode(isSelected);
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
