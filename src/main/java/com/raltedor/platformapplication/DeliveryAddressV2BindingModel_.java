/*
 * Carries the data one saved-address row needs and passes it to that row's data-binding layout
 * when Epoxy binds it. A caller chains the fluent setters and an id, then adds the model to a
 * controller. On bind, setDataBindingVariables pushes the four fields into the binding and stops
 * with an exception at the first one the layout rejects. equals and hashCode decide whether Epoxy
 * treats a rebuilt model as changed, and they count click listeners only by whether each one is
 * set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;

import java.util.Objects;

/**
 * Epoxy model of a saved address of the v2 address book (layout view_holder_delivery_address_v2).
 */
public class DeliveryAddressV2BindingModel_ extends DataBindingEpoxyModel {
    private Address address;
    private Boolean isDefault;
    private View.OnClickListener editClick;
    private View.OnClickListener deleteClick;

    /**
     * Each setter calls onMutation before writing, so Epoxy can check that a model already added
     * to a controller is not altered. It then returns this so calls can be chained.
     */
    public DeliveryAddressV2BindingModel_ address(Address address) {
        onMutation();
        this.address = address;
        return this;
    }

    public DeliveryAddressV2BindingModel_ isDefault(Boolean isDefault) {
        onMutation();
        this.isDefault = isDefault;
        return this;
    }

    public DeliveryAddressV2BindingModel_ editClick(View.OnClickListener editClick) {
        onMutation();
        this.editClick = editClick;
        return this;
    }

    public DeliveryAddressV2BindingModel_ deleteClick(View.OnClickListener deleteClick) {
        onMutation();
        this.deleteClick = deleteClick;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so id(...) can sit inside a setter chain.
     */
    @Override
    public DeliveryAddressV2BindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_delivery_address_v2;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the binding does not accept this variable. A mismatch
        // between model and layout then fails at bind time rather than leaving the field blank.
        // Variables after the failing one are not set.
        if (!binding.setVariable(10, address)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(86, isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(59, editClick)) {
            throw new IllegalStateException("The attribute editClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(50, deleteClick)) {
            throw new IllegalStateException("The attribute deleteClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryAddressV2BindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeliveryAddressV2BindingModel_ that = (DeliveryAddressV2BindingModel_) o;
        if (!Objects.equals(address, that.address)) {
            return false;
        }
        if (!Objects.equals(isDefault, that.isDefault)) {
            return false;
        }
        // A listener is compared only by presence, so replacing it with a new non-null instance
        // leaves the models equal and does not by itself cause a rebind.
        if ((editClick == null) != (that.editClick == null)) {
            return false;
        }
        if ((deleteClick == null) != (that.deleteClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field, so equal models hash alike. With all four fields null,
        // the result is the base hash times 31^4 = 923521, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(address);
        result = 31 * result + Objects.hashCode(isDefault);
        result = 31 * result + (editClick != null ? 1 : 0);
        result = 31 * result + (deleteClick != null ? 1 : 0);
        return result;
    }
}
