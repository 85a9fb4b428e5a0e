/*
 * Holds the values for one order status row and hands them to a data-binding layout. Callers chain
 * the fluent setters and set an id. When the view is bound, setDataBindingVariables pushes every
 * field into the binding. Epoxy's diffing uses equals and hashCode to decide whether a rebind is
 * needed. The cancel click listener counts in that comparison only by whether it is null.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;

import java.util.Objects;

/**
 * Epoxy model of the status cell of an order page (layout view_holder_order_status_cell).
 */
public class OrderStatusCellBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Stored as a primitive, so it defaults to false, and a null passed to the Boolean setter
     * fails with a NullPointerException on unboxing.
     */
    private boolean buttonEnabled;
    private String buttonText;
    private View.OnClickListener onCancelOrderClick;
    private Order order;
    private OrderViewModel vm;

    public OrderStatusCellBindingModel_ buttonEnabled(Boolean buttonEnabled) {
        // Runs before the write, so when Epoxy rejects a change to a model it already holds, the
        // old value stays in place.
        onMutation();
        this.buttonEnabled = buttonEnabled;
        return this;
    }

    public OrderStatusCellBindingModel_ buttonText(String buttonText) {
        onMutation();
        this.buttonText = buttonText;
        return this;
    }

    public OrderStatusCellBindingModel_ onCancelOrderClick(View.OnClickListener onCancelOrderClick) {
        onMutation();
        this.onCancelOrderClick = onCancelOrderClick;
        return this;
    }

    public OrderStatusCellBindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public OrderStatusCellBindingModel_ vm(OrderViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this, so a chain such as
     * id(7).order(o) keeps the concrete type.
     */
    @Override
    public OrderStatusCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderStatusCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderStatusCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_order_status_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in declaration order, and setVariable returns false when the layout
        // has no variable with that id. A missing variable therefore throws here after the earlier
        // ones were already set.
        if (!binding.setVariable(21, buttonEnabled)) {
            throw new IllegalStateException("The attribute buttonEnabled was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(22, buttonText)) {
            throw new IllegalStateException("The attribute buttonText was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(123, onCancelOrderClick)) {
            throw new IllegalStateException("The attribute onCancelOrderClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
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
        if (!(o instanceof OrderStatusCellBindingModel_)) {
            return false;
        }
        // The base comparison covers the model's own state, such as its id, before any field is
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        OrderStatusCellBindingModel_ that = (OrderStatusCellBindingModel_) o;
        if (!Objects.equals(buttonEnabled, that.buttonEnabled)) {
            return false;
        }
        if (!Objects.equals(buttonText, that.buttonText)) {
            return false;
        }
        // Two different non-null listeners count as equal, so swapping only the cancel handler
        // does not make Epoxy see a change.
        if ((onCancelOrderClick == null) != (that.onCancelOrderClick == null)) {
            return false;
        }
        if (!Objects.equals(order, that.order)) {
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with a base hash of 0 this
        // step yields 1231 or 1237.
        result = 31 * result + Objects.hashCode(buttonEnabled);
        result = 31 * result + Objects.hashCode(buttonText);
        // Mirrors equals by folding in only the presence of the listener, 1 or 0, so models that
        // are equal still hash alike.
        result = 31 * result + (onCancelOrderClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
