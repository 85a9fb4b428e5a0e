/*
 * Epoxy model for one order-item row in view_holder_items_in_order_v2. It carries the OrderItem
 * and a flag for showing the final quantity. The setters store the values, and
 * setDataBindingVariables pushes both into the binding, item first. equals and hashCode cover both
 * fields, so a change to either rebinds the row on Epoxy's next diff.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.OrderItem;

import java.util.Objects;

/**
 * Epoxy model of one item of an order (layout view_holder_items_in_order_v2).
 */
public class ItemsInOrderV2BindingModel_ extends DataBindingEpoxyModel {
    private OrderItem orderItem;
    /**
     * Primitive, so it stays false when the setter is never called.
     */
    private boolean shouldShowFinalQty;

    public ItemsInOrderV2BindingModel_ orderItem(OrderItem orderItem) {
        onMutation();
        this.orderItem = orderItem;
        return this;
    }

    /**
     * Takes a boxed Boolean but stores it in a primitive, so passing null throws
     * NullPointerException on unboxing.
     */
    public ItemsInOrderV2BindingModel_ shouldShowFinalQty(Boolean shouldShowFinalQty) {
        onMutation();
        this.shouldShowFinalQty = shouldShowFinalQty;
        return this;
    }

    @Override
    public ItemsInOrderV2BindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemsInOrderV2BindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemsInOrderV2BindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_items_in_order_v2;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each variable is checked on its own so the exception names the exact attribute the
        // layout lacks; the first failure stops the rest from being set.
        if (!binding.setVariable(138, orderItem)) {
            throw new IllegalStateException("The attribute orderItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(162, shouldShowFinalQty)) {
            throw new IllegalStateException("The attribute shouldShowFinalQty was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemsInOrderV2BindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemsInOrderV2BindingModel_ that = (ItemsInOrderV2BindingModel_) o;
        if (!Objects.equals(orderItem, that.orderItem)) {
            return false;
        }
        // Objects.equals boxes both booleans, so this is a plain value comparison.
        if (!Objects.equals(shouldShowFinalQty, that.shouldShowFinalQty)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(orderItem);
        // Boxing yields Boolean.hashCode, which is 1231 for true and 1237 for false. With base
        // hash h, a null item and the flag true, the result is 31*(31*h+0)+1231 = 961*h+1231.
        result = 31 * result + Objects.hashCode(shouldShowFinalQty);
        return result;
    }
}
