/*
 * Binds an order, its status and a "more" click listener into an order row, and forwards Epoxy's
 * visibility events for that row to an optional listener. The setters store values through
 * onMutation. setDataBindingVariables copies moreClick, order and orderStatus into the binding.
 * The visibility listener never reaches the layout; it is called only from
 * onVisibilityStateChanged. equals and hashCode decide whether a rebuilt row counts as changed.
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
 * Epoxy model of one order of the order list in the alternate theme (layout
 * view_holder_tm_order_cell).
 */
public class TmOrderCellBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener moreClick;
    private Order order;
    /**
     * The status is passed to the layout separately from the order as a boxed Integer, and null
     * passes through unchanged.
     */
    private Integer orderStatus;
    private OnModelVisibilityStateChangedListener<TmOrderCellBindingModel_, DataBindingHolder>
            onModelVisibilityStateChangedListener;

    public TmOrderCellBindingModel_ moreClick_3(View.OnClickListener moreClick) {
        onMutation();
        this.moreClick = moreClick;
        return this;
    }

    public TmOrderCellBindingModel_ order_2(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public TmOrderCellBindingModel_ orderStatus_2(Integer orderStatus) {
        onMutation();
        this.orderStatus = orderStatus;
        return this;
    }

    public TmOrderCellBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Registers a listener that hears the visibility changes of this model's view.
     */
    public TmOrderCellBindingModel_ onVisibilityStateChanged_2(
            OnModelVisibilityStateChangedListener<TmOrderCellBindingModel_, DataBindingHolder> listener) {
        // Registering goes through onMutation like the data setters, so it too must happen while
        // the model is being built.
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // With no listener registered, only the superclass handling runs.
        if (onModelVisibilityStateChangedListener != null) {
            // The listener is told first, with the arguments reordered to model, holder, state,
            // and the superclass handling follows.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_tm_order_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The first variable the layout lacks throws, and the variables after it are left unset.
        if (!binding.setVariable(113, moreClick)) {
            throw new IllegalStateException("The attribute moreClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(139, orderStatus)) {
            throw new IllegalStateException("The attribute orderStatus was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TmOrderCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TmOrderCellBindingModel_ that = (TmOrderCellBindingModel_) o;
        // The click listener counts only by presence, so a fresh lambda on each rebuild keeps the
        // row equal.
        if ((moreClick == null) != (that.moreClick == null)) {
            return false;
        }
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        if (!Objects.equals(orderStatus, that.orderStatus)) {
            return false;
        }
        // Registering a visibility listener where there was none makes the model differ, while
        // replacing one listener with another does not.
        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (moreClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + Objects.hashCode(orderStatus);
        // Example: a more-click, no order, status 2 and no visibility listener give (((31 * super
        // + 1) * 31 + 0) * 31 + 2) * 31 + 0.
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }
}
