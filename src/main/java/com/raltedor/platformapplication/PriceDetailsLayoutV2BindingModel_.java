/*
 * Passes an order and a flag to a data-binding layout for an Epoxy list row. Both setters mark the
 * model as changed through onMutation, and setDataBindingVariables delivers both values to the
 * binding. equals and hashCode compare both values.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.Objects;

/**
 * Epoxy model of the price details of an order (layout view_holder_price_details_layout_v2).
 */
public class PriceDetailsLayoutV2BindingModel_ extends DataBindingEpoxyModel {
    /**
     * Primitive, so it stays false until set and can never hold null.
     */
    private boolean isFashion;
    private Order order;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException after onMutation has already run.
     */
    public PriceDetailsLayoutV2BindingModel_ isFashion(Boolean isFashion) {
        onMutation();
        this.isFashion = isFashion;
        return this;
    }

    public PriceDetailsLayoutV2BindingModel_ order(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public PriceDetailsLayoutV2BindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PriceDetailsLayoutV2BindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PriceDetailsLayoutV2BindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_price_details_layout_v2;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The flag is boxed to pass to setVariable; a rejected numeric id throws and leaves order
        // unset.
        if (!binding.setVariable(89, isFashion)) {
            throw new IllegalStateException("The attribute isFashion was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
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
        if (!(o instanceof PriceDetailsLayoutV2BindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PriceDetailsLayoutV2BindingModel_ that = (PriceDetailsLayoutV2BindingModel_) o;
        // Both sides are autoboxed, so this compares the two flags by value.
        if (!Objects.equals(isFashion, that.isFashion)) {
            return false;
        }
        if (!Objects.equals(order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Boxing gives Boolean's hash, 1231 for true and 1237 for false; with super hash 0, a true
        // flag and a null order, the result is 1231, then 31*1231 = 38161.
        result = 31 * result + Objects.hashCode(isFashion);
        result = 31 * result + Objects.hashCode(order);
        return result;
    }
}
