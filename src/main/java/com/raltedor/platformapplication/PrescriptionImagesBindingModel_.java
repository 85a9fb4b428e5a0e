/*
 * Carries an order and one prescription to a data-binding layout for an Epoxy list row. Both
 * setters store their value after onMutation, and setDataBindingVariables hands both values to the
 * binding. equals and hashCode compare both values, so a change to either one counts as new
 * content.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

import java.util.Objects;

/**
 * Epoxy model of one prescription attached to an order (layout view_holder_prescription_images).
 */
public class PrescriptionImagesBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Both objects are compared with their own equals, so their rules of equality decide whether
     * Epoxy sees this model as changed.
     */
    private Order order;
    private Prescription prescription;

    /**
     * onMutation runs before the assignment so a model already in use can reject the change; null
     * is stored as is.
     */
    public PrescriptionImagesBindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public PrescriptionImagesBindingModel_ prescription(Prescription prescription) {
        onMutation();
        this.prescription = prescription;
        return this;
    }

    /**
     * Returns this class instead of the base type, so id calls can sit inside a setter chain.
     */
    @Override
    public PrescriptionImagesBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrescriptionImagesBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrescriptionImagesBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_prescription_images;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false result means the binding does not accept this numeric id; the throw ends
        // binding, so in that case prescription is not set.
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(150, prescription)) {
            throw new IllegalStateException("The attribute prescription was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrescriptionImagesBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrescriptionImagesBindingModel_ that = (PrescriptionImagesBindingModel_) o;
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        if (!Objects.equals(prescription, that.prescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each field in with a multiplier of 31; with super hash 7 and both values null, the
        // result is 31*7 = 217, then 31*217 = 6727.
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + Objects.hashCode(prescription);
        return result;
    }
}
