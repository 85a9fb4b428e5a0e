/*
 * Carries one Order into the header layout of an order page. order(Order) records it after
 * onMutation(), and setDataBindingVariables hands it to the binding when the view is bound. equals
 * and hashCode compare models by the base state plus the order's own equality.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.Objects;

/**
 * Epoxy model of the header of a fashion order page (layout
 * view_holder_fashion_order_detail_header).
 */
public class FashionOrderDetailHeaderBindingModel_ extends DataBindingEpoxyModel {
    private Order order;

    /**
     * onMutation() runs first so Epoxy can refuse a change once the model is in a controller. The
     * setter then returns this for chaining.
     */
    public FashionOrderDetailHeaderBindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public FashionOrderDetailHeaderBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FashionOrderDetailHeaderBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionOrderDetailHeaderBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_order_detail_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout declares no variable with this id. Binding then stops
        // with an IllegalStateException naming the attribute.
        if (!binding.setVariable(137, order)) {
            throw new IllegalStateException("The attribute order was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FashionOrderDetailHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionOrderDetailHeaderBindingModel_ that = (FashionOrderDetailHeaderBindingModel_) o;
        // Order's own equals decides, so a new but equal Order does not make the models differ.
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(order);
        return result;
    }
}
