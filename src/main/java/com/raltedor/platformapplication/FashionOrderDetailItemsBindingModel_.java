/*
 * Binds one order line to its item layout in an Epoxy list. A click listener, the OrderItem and a
 * nullable flag are set through chained setters and copied into the binding by variable id at bind
 * time. equals and hashCode use the same fields to detect content changes: the item and the flag
 * by value, the click listener only by whether it is set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.OrderItem;

import java.util.Objects;

/**
 * Epoxy model of one item of a fashion order (layout view_holder_fashion_order_detail_items).
 */
public class FashionOrderDetailItemsBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener itemOnClick;
    private OrderItem orderItem;
    /**
     * Boxed Boolean, so unlike a primitive it stays null when never set. In that case null is
     * passed to the binding.
     */
    private Boolean shouldShowFinalQty;

    /**
     * Each setter calls onMutation() before writing so Epoxy can reject edits to a model already
     * added to a controller, then returns this for chaining.
     */
    public FashionOrderDetailItemsBindingModel_ itemOnClick(View.OnClickListener itemOnClick) {
        onMutation();
        this.itemOnClick = itemOnClick;
        return this;
    }

    public FashionOrderDetailItemsBindingModel_ orderItem(OrderItem orderItem) {
        onMutation();
        this.orderItem = orderItem;
        return this;
    }

    public FashionOrderDetailItemsBindingModel_ shouldShowFinalQty(Boolean shouldShowFinalQty) {
        onMutation();
        this.shouldShowFinalQty = shouldShowFinalQty;
        return this;
    }

    @Override
    public FashionOrderDetailItemsBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FashionOrderDetailItemsBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionOrderDetailItemsBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_order_detail_items;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false for an id the layout does not declare. The checks run in order
        // and stop at the first failure, so earlier variables may already be set when the
        // exception is thrown.
        if (!binding.setVariable(103, itemOnClick)) {
            throw new IllegalStateException("The attribute itemOnClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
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
        if (!(o instanceof FashionOrderDetailItemsBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionOrderDetailItemsBindingModel_ that = (FashionOrderDetailItemsBindingModel_) o;
        // Only the presence of the listener matters. Two models with different non-null listeners
        // are equal, while one with a listener and one without are not.
        if ((itemOnClick == null) != (that.itemOnClick == null)) {
            return false;
        }
        if (!Objects.equals(orderItem, that.orderItem)) {
            return false;
        }
        if (!Objects.equals(shouldShowFinalQty, that.shouldShowFinalQty)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence adds 1 or 0, matching equals. For example, a base hash of 0 with a
        // listener set gives 31*0+1 = 1 before the item is mixed in.
        result = 31 * result + (itemOnClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(orderItem);
        result = 31 * result + Objects.hashCode(shouldShowFinalQty);
        return result;
    }
}
