/*
 * Epoxy model for one step of the order status line in view_holder_order_state. Seven values are
 * stored by chainable setters: a completion flag, two Integer icon values, first and last position
 * flags, a pharma flag and the label text. setDataBindingVariables pushes them into the binding in
 * declaration order, each failing with IllegalStateException if the layout lacks it. All seven
 * take part in equals and hashCode by value, so changing any one causes a rebind on Epoxy's next
 * diff. spanSizeOverride is also overridden so chains keep this class's type.
 */
package com.raltedor.platformapplication;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

import java.util.Objects;

/**
 * Epoxy model of one step of the order status line (layout view_holder_order_state).
 */
public class OrderStateBindingModel_ extends DataBindingEpoxyModel {
    /**
     * The four flags are primitives, so each is false until set, and their Boolean setters throw
     * NullPointerException on null.
     */
    private boolean completed;
    /**
     * Boxed, so an icon left unset reaches the binding as null rather than 0.
     */
    private Integer iconSelected;
    private Integer iconUnselected;
    private boolean isFirst;
    private boolean isLast;
    private boolean isPharma;
    private String orderText;

    /**
     * Each setter calls onMutation before assigning, so all values must be set before the model is
     * handed to Epoxy.
     */
    public OrderStateBindingModel_ completed(Boolean completed) {
        onMutation();
        this.completed = completed;
        return this;
    }

    public OrderStateBindingModel_ iconSelected(Integer iconSelected) {
        onMutation();
        this.iconSelected = iconSelected;
        return this;
    }

    public OrderStateBindingModel_ iconUnselected(Integer iconUnselected) {
        onMutation();
        this.iconUnselected = iconUnselected;
        return this;
    }

    /**
     * isFirst and isLast are separate fields, so a single-step line can set both to true.
     */
    public OrderStateBindingModel_ isFirst(Boolean isFirst) {
        onMutation();
        this.isFirst = isFirst;
        return this;
    }

    public OrderStateBindingModel_ isLast(Boolean isLast) {
        onMutation();
        this.isLast = isLast;
        return this;
    }

    public OrderStateBindingModel_ isPharma(Boolean isPharma) {
        onMutation();
        this.isPharma = isPharma;
        return this;
    }

    /**
     * Stored as given; null is allowed and is passed to the binding unchanged.
     */
    public OrderStateBindingModel_ orderText(String orderText) {
        onMutation();
        this.orderText = orderText;
        return this;
    }

    @Override
    public OrderStateBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderStateBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderStateBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Overrides the base method and returns this class, so a span callback can be set mid-chain;
     * null is accepted.
     */
    @Override
    public OrderStateBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_order_state;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Bindings are set in field order; a missing variable stops the rest, so nothing after it
        // is set on this pass.
        if (!binding.setVariable(40, completed)) {
            throw new IllegalStateException("The attribute completed was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(80, iconSelected)) {
            throw new IllegalStateException("The attribute iconSelected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(81, iconUnselected)) {
            throw new IllegalStateException("The attribute iconUnselected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(90, isFirst)) {
            throw new IllegalStateException("The attribute isFirst was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(91, isLast)) {
            throw new IllegalStateException("The attribute isLast was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(93, isPharma)) {
            throw new IllegalStateException("The attribute isPharma was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(140, orderText)) {
            throw new IllegalStateException("The attribute orderText was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderStateBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderStateBindingModel_ that = (OrderStateBindingModel_) o;
        // Objects.equals boxes the primitives and compares them by value; the icons use
        // Integer.equals, so equal values match even as distinct Integer objects.
        if (!Objects.equals(completed, that.completed)) {
            return false;
        }
        if (!Objects.equals(iconSelected, that.iconSelected)) {
            return false;
        }
        if (!Objects.equals(iconUnselected, that.iconUnselected)) {
            return false;
        }
        if (!Objects.equals(isFirst, that.isFirst)) {
            return false;
        }
        if (!Objects.equals(isLast, that.isLast)) {
            return false;
        }
        if (!Objects.equals(isPharma, that.isPharma)) {
            return false;
        }
        // String.equals compares the label by content; two null labels are equal.
        if (!Objects.equals(orderText, that.orderText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and then adds the field's hash. For example, completed adds
        // 1231 when true and 1237 when false.
        result = 31 * result + Objects.hashCode(completed);
        result = 31 * result + Objects.hashCode(iconSelected);
        result = 31 * result + Objects.hashCode(iconUnselected);
        result = 31 * result + Objects.hashCode(isFirst);
        result = 31 * result + Objects.hashCode(isLast);
        result = 31 * result + Objects.hashCode(isPharma);
        // A null label adds 0, otherwise String.hashCode is added; int overflow wraps silently, as
        // usual for hash codes.
        result = 31 * result + Objects.hashCode(orderText);
        return result;
    }
}
