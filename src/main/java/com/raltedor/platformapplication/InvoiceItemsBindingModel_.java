/*
 * Describes one invoice row for an Epoxy list. A caller sets an OrderItem and an id through the
 * chainable setters, and Epoxy inflates view_holder_invoice_items from getDefaultLayout.
 * setDataBindingVariables then hands the item to the layout's binding. equals and hashCode include
 * the item, so Epoxy's diff rebinds the row only when the item or the base state changes.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.OrderItem;

import java.util.Objects;

/**
 * Epoxy model of one invoice line (layout view_holder_invoice_items).
 */
public class InvoiceItemsBindingModel_ extends DataBindingEpoxyModel {
    private OrderItem orderItem;

    /**
     * Calls onMutation before writing so Epoxy can check that the model is not changed after it
     * was handed to a controller; returns this so calls can be chained.
     */
    public InvoiceItemsBindingModel_ orderItem(OrderItem orderItem) {
        onMutation();
        this.orderItem = orderItem;
        return this;
    }

    @Override
    public InvoiceItemsBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InvoiceItemsBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InvoiceItemsBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_invoice_items;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the inflated binding has no variable under this key,
        // meaning model and layout disagree; throwing surfaces that mismatch at bind time.
        if (!binding.setVariable(138, orderItem)) {
            throw new IllegalStateException("The attribute orderItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InvoiceItemsBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InvoiceItemsBindingModel_ that = (InvoiceItemsBindingModel_) o;
        if (!Objects.equals(orderItem, that.orderItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null item contributes 0, so two models with equal base state and null items hash
        // alike.
        result = 31 * result + Objects.hashCode(orderItem);
        return result;
    }
}
