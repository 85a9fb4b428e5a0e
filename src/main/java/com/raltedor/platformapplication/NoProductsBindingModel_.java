/*
 * Epoxy model for the placeholder in view_holder_no_products. It has no fields, so it binds
 * nothing, and its equality and hash come entirely from the base model.
 */
package com.raltedor.platformapplication;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

/**
 * Epoxy model of the placeholder of an empty product grid (layout view_holder_no_products).
 */
public class NoProductsBindingModel_ extends DataBindingEpoxyModel {

    public NoProductsBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Passes a span callback to the base model so a grid can size the placeholder; null is
     * allowed.
     */
    public NoProductsBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_no_products;
    }

    /**
     * Left empty because the model holds no data to hand to the binding.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoProductsBindingModel_)) {
            return false;
        }
        // With no fields of its own, two placeholders are equal exactly when the base model finds
        // them equal.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }
}
