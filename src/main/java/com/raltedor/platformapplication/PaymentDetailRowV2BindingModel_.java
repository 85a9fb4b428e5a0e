/*
 * Feeds one payment row's order, payment detail and divider flag into a data-binding layout.
 * Setters call onMutation and return this, and the id overloads keep the chain typed. At bind
 * time, setDataBindingVariables copies the three fields into the binding. equals and hashCode
 * compare all three by value, so Epoxy rebinds only when one of them changes.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

import java.util.Objects;

/**
 * Epoxy model of one payment of an order (layout view_holder_payment_detail_row_v2).
 */
public class PaymentDetailRowV2BindingModel_ extends DataBindingEpoxyModel {
    /**
     * Primitive field: it starts false, and the Boolean setter throws NullPointerException if
     * given null.
     */
    private boolean horizontalLineVisibility;
    private Order order;
    private PaymentDetail paymentDetail;

    public PaymentDetailRowV2BindingModel_ horizontalLineVisibility(Boolean horizontalLineVisibility) {
        onMutation();
        this.horizontalLineVisibility = horizontalLineVisibility;
        return this;
    }

    public PaymentDetailRowV2BindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    public PaymentDetailRowV2BindingModel_ paymentDetail(PaymentDetail paymentDetail) {
        onMutation();
        this.paymentDetail = paymentDetail;
        return this;
    }

    @Override
    public PaymentDetailRowV2BindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentDetailRowV2BindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentDetailRowV2BindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_payment_detail_row_v2;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The boolean is boxed to pass to setVariable. Any variable the layout lacks stops binding
        // with an exception and leaves later ones unset.
        if (!binding.setVariable(79, horizontalLineVisibility)) {
            throw new IllegalStateException("The attribute horizontalLineVisibility was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(144, paymentDetail)) {
            throw new IllegalStateException("The attribute paymentDetail was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentDetailRowV2BindingModel_)) {
            return false;
        }
        // Fields are compared only once the base model, including its id, matches.
        if (!super.equals(o)) {
            return false;
        }
        PaymentDetailRowV2BindingModel_ that = (PaymentDetailRowV2BindingModel_) o;
        if (!Objects.equals(horizontalLineVisibility, that.horizontalLineVisibility)) {
            return false;
        }
        // Order and PaymentDetail rely on their own equals, so identity is used unless those
        // classes define value equality.
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        if (!Objects.equals(paymentDetail, that.paymentDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For false, Boolean.hashCode is 1237, so with base hash 0 this step yields 1237. A null
        // order or detail then adds 0 before each multiply by 31.
        result = 31 * result + Objects.hashCode(horizontalLineVisibility);
        result = 31 * result + Objects.hashCode(order);
        result = 31 * result + Objects.hashCode(paymentDetail);
        return result;
    }
}
