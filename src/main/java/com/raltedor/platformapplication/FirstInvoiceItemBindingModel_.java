/*
 * Shows the fixed column headings that open the invoice item list. The model holds no data, so
 * binding passes nothing to the layout, and equality and hashing depend only on the base model's
 * state.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

/**
 * Epoxy model of the column headings that open the invoice item list (layout view_holder_first_invoice_item).
 */
public class FirstInvoiceItemBindingModel_ extends DataBindingEpoxyModel {

    @Override
    public FirstInvoiceItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FirstInvoiceItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FirstInvoiceItemBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_first_invoice_item;
    }

    /**
     * With no fields there is nothing to pass to the layout, so unlike the other models here this
     * bind step never throws.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FirstInvoiceItemBindingModel_)) {
            return false;
        }
        // Two heading models differ only where their base state differs, for example by id, so
        // only such a change makes Epoxy rebind them.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is exactly the base model's hash, matching an equals that adds no fields of its
        // own.
        int result = super.hashCode();
        return result;
    }
}
