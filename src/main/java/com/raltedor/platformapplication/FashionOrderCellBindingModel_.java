/*
 * Holds the bindable state of one order card and pushes it into the card's data binding layout for
 * an Epoxy list. Chained setters record each value after calling onMutation(). When the view is
 * bound, setDataBindingVariables copies every field into the binding by variable id. equals and
 * hashCode decide whether two models show the same content: the order and the three flags are
 * compared by value, while the click and visibility listeners count only by whether they are set.
 * An optional visibility listener is told of each visibility change before the base model handles
 * it.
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
 * Epoxy model of one order card (layout view_holder_fashion_order_cell).
 */
public class FashionOrderCellBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener editSlotClick;
    /**
     * The three flags are primitives, so they start false and the Boolean setters unbox their
     * argument. Passing null to any of those setters throws NullPointerException.
     */
    private boolean editSlotIconVisibility;
    private View.OnClickListener onClickPay;
    private Order order;
    private boolean payButtonVisibility;
    private boolean statusVisibility;
    private View.OnClickListener viewOrderClick;
    /**
     * Set only through onVisibilityStateChanged_2. While it is null, visibility changes reach the
     * base model alone.
     */
    private OnModelVisibilityStateChangedListener<FashionOrderCellBindingModel_, DataBindingHolder>
            onModelVisibilityStateChangedListener;

    public FashionOrderCellBindingModel_ editSlotClick(View.OnClickListener editSlotClick) {
        // onMutation() runs before the write so Epoxy can reject a change to a model that has
        // already been added to a controller. Every setter in this class keeps that order and
        // returns this for chaining.
        onMutation();
        this.editSlotClick = editSlotClick;
        return this;
    }

    public FashionOrderCellBindingModel_ editSlotIconVisibility(Boolean editSlotIconVisibility) {
        onMutation();
        this.editSlotIconVisibility = editSlotIconVisibility;
        return this;
    }

    public FashionOrderCellBindingModel_ onClickPay(View.OnClickListener onClickPay) {
        onMutation();
        this.onClickPay = onClickPay;
        return this;
    }

    public FashionOrderCellBindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    /**
     * Writes the same field as order(Order), so whichever of the two is called last wins.
     */
    public FashionOrderCellBindingModel_ order_2(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public FashionOrderCellBindingModel_ payButtonVisibility(Boolean payButtonVisibility) {
        onMutation();
        this.payButtonVisibility = payButtonVisibility;
        return this;
    }

    public FashionOrderCellBindingModel_ payButtonVisibility_2(Boolean payButtonVisibility) {
        onMutation();
        this.payButtonVisibility = payButtonVisibility;
        return this;
    }

    public FashionOrderCellBindingModel_ statusVisibility(Boolean statusVisibility) {
        onMutation();
        this.statusVisibility = statusVisibility;
        return this;
    }

    public FashionOrderCellBindingModel_ statusVisibility_2(Boolean statusVisibility) {
        onMutation();
        this.statusVisibility = statusVisibility;
        return this;
    }

    public FashionOrderCellBindingModel_ viewOrderClick_3(View.OnClickListener viewOrderClick) {
        onMutation();
        this.viewOrderClick = viewOrderClick;
        return this;
    }

    /**
     * The id overrides only narrow the return type to this class so a chain of setters can
     * continue. The id itself is stored by the base model.
     */
    @Override
    public FashionOrderCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FashionOrderCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionOrderCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Same effect as id(CharSequence).
     */
    public FashionOrderCellBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Registers a listener that hears the visibility changes of this model's view.
     */
    public FashionOrderCellBindingModel_ onVisibilityStateChanged_2(
            OnModelVisibilityStateChangedListener<FashionOrderCellBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // On every change the registered listener is called first and the base model second. With
        // no listener registered, only the base model is told.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_order_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with the given id, so a
        // mismatch fails at bind time with an IllegalStateException naming the attribute. The
        // checks run in field order and stop at the first failure, which leaves the earlier
        // variables already set.
        if (!binding.setVariable(60, editSlotClick)) {
            throw new IllegalStateException("The attribute editSlotClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        // The primitive flag is autoboxed to Boolean because setVariable takes an Object.
        if (!binding.setVariable(61, editSlotIconVisibility)) {
            throw new IllegalStateException("The attribute editSlotIconVisibility was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(128, onClickPay)) {
            throw new IllegalStateException("The attribute onClickPay was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(141, payButtonVisibility)) {
            throw new IllegalStateException("The attribute payButtonVisibility was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(175, statusVisibility)) {
            throw new IllegalStateException("The attribute statusVisibility was defined in your data binding model"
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
        if (!(o instanceof FashionOrderCellBindingModel_)) {
            return false;
        }
        // The base model's own state, such as the id, is compared before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        FashionOrderCellBindingModel_ that = (FashionOrderCellBindingModel_) o;
        // Listeners are compared only by whether they are set. Replacing one non-null click
        // listener with another leaves the models equal, so that swap alone is not seen as a
        // content change.
        if ((editSlotClick == null) != (that.editSlotClick == null)) {
            return false;
        }
        if (!Objects.equals(editSlotIconVisibility, that.editSlotIconVisibility)) {
            return false;
        }
        if ((onClickPay == null) != (that.onClickPay == null)) {
            return false;
        }
        // The order is compared with Order's own equals, so a new Order object equal to the old
        // one is no change.
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        if (!Objects.equals(payButtonVisibility, that.payButtonVisibility)) {
            return false;
        }
        if (!Objects.equals(statusVisibility, that.statusVisibility)) {
            return false;
        }
        if ((viewOrderClick == null) != (that.viewOrderClick == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode mirrors equals field by field so that equal models always hash alike. Each
        // listener adds 1 when set and 0 when null, never its own hash. For example, with a base
        // hash of 7 and editSlotClick set, the first step gives 31*7+1 = 218.
        int result = super.hashCode();
        result = 31 * result + (editSlotClick != null ? 1 : 0);
        // The flag is autoboxed, and Boolean hashes to 1231 for true and 1237 for false.
        // Continuing the example with the icon visible, 31*218+1231 = 7989. Later steps may
        // overflow int and wrap, which is harmless for a hash.
        result = 31 * result + Objects.hashCode(editSlotIconVisibility);
        result = 31 * result + (onClickPay != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + Objects.hashCode(payButtonVisibility);
        result = 31 * result + Objects.hashCode(statusVisibility);
        result = 31 * result + (viewOrderClick != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }
}
