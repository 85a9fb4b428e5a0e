/*
 * Epoxy model for one order row in view_holder_order_cell. It holds the Order, a click listener
 * and an optional visibility listener. The suffixed setters store values after onMutation. Binding
 * hands the order and the click listener to the layout. When Epoxy reports a visibility change,
 * onVisibilityStateChanged forwards it to the registered listener with this model and then lets
 * the base model react. Equality compares the order by value and both listeners only by presence.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.Objects;

/**
 * Epoxy model of one order of the order list (layout view_holder_order_cell).
 */
public class OrderCellBindingModel_ extends DataBindingEpoxyModel {
    private Order order;
    private View.OnClickListener viewOrderClick;
    /**
     * Called from onVisibilityStateChanged with this model, its holder and the new state; while
     * null, no callback runs.
     */
    private OnModelVisibilityStateChangedListener<OrderCellBindingModel_, DataBindingHolder>
            onModelVisibilityStateChangedListener;

    public OrderCellBindingModel_ order_2(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public OrderCellBindingModel_ viewOrderClick_3(View.OnClickListener viewOrderClick) {
        onMutation();
        this.viewOrderClick = viewOrderClick;
        return this;
    }

    public OrderCellBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Registers a listener that hears the visibility changes of this model's view.
     */
    public OrderCellBindingModel_ onVisibilityStateChanged_2(
            OnModelVisibilityStateChangedListener<OrderCellBindingModel_, DataBindingHolder> listener) {
        // Registering the listener counts as a mutation, so like the other setters it must happen
        // before the model is handed to Epoxy.
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener runs before the base handling and receives the model typed as this class, so it
     * can use the model without a cast.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_order_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The visibility listener is not a binding variable; only the order and the click listener
        // reach the layout.
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(187, viewOrderClick)) {
            throw new IllegalStateException("The attribute viewOrderClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderCellBindingModel_ that = (OrderCellBindingModel_) o;
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        // The click listener is compared only by whether it is set, so a new lambda on each build
        // keeps the model equal.
        if ((viewOrderClick == null) != (that.viewOrderClick == null)) {
            return false;
        }
        // Adding or removing a visibility listener changes equality, but replacing one non-null
        // listener with another does not.
        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + (viewOrderClick != null ? 1 : 0);
        // Both listeners contribute 1 when set and 0 otherwise, matching the presence checks in
        // equals.
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }
}
