/*
 * Binds one delivery time slot, whether it is the chosen one, and the checkout view model to a
 * data-binding layout. Setters go through onMutation and return this, and the id overloads keep
 * the chain typed. The three fields are pushed into the binding at bind time. equals and hashCode
 * compare every field by value, so toggling the selected flag gives a model that differs from the
 * old one and gets rebound.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

import java.util.Objects;

/**
 * Epoxy model of one delivery slot of the pharma checkout (layout
 * view_holder_pharma_delivery_slot).
 */
public class PharmaDeliverySlotBindingModel_ extends DataBindingEpoxyModel {
    private DeliveryTime deliverySlotTime;
    /**
     * Primitive, default false; a null Boolean passed to isSelected throws on unboxing.
     */
    private boolean isSelected;
    private CheckoutSmeViewModel vm;

    public PharmaDeliverySlotBindingModel_ deliverySlotTime(DeliveryTime deliverySlotTime) {
        onMutation();
        this.deliverySlotTime = deliverySlotTime;
        return this;
    }

    public PharmaDeliverySlotBindingModel_ isSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public PharmaDeliverySlotBindingModel_ vm(CheckoutSmeViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    @Override
    public PharmaDeliverySlotBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PharmaDeliverySlotBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PharmaDeliverySlotBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_pharma_delivery_slot;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A layout that lacks any of these variables aborts binding with IllegalStateException at
        // the first one missing.
        if (!binding.setVariable(53, deliverySlotTime)) {
            throw new IllegalStateException("The attribute deliverySlotTime was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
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
        if (!(o instanceof PharmaDeliverySlotBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PharmaDeliverySlotBindingModel_ that = (PharmaDeliverySlotBindingModel_) o;
        if (!Objects.equals(deliverySlotTime, that.deliverySlotTime)) {
            return false;
        }
        // Boxed for comparison; this differs whenever one slot is selected and the other is not.
        if (!Objects.equals(isSelected, that.isSelected)) {
            return false;
        }
        // The view model is compared with its own equals, which is identity unless its class
        // overrides it.
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(deliverySlotTime);
        // Adds 1231 when selected and 1237 when not, so with a running value of 0 the two cases
        // land on 1231 and 1237.
        result = 31 * result + Objects.hashCode(isSelected);
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
