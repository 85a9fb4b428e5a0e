/*
 * Pairs an order with the list of child models shown inside the container. Both setters call
 * onMutation and return this. equals and hashCode depend on the order and the list together with
 * the base class's state.
 */
package com.raltedor.platformapplication.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.List;

/**
 * Epoxy model of the items in an order (layout items_in_order_container_v2): the order and the models of its nested list.
 */
public class ItemsInOrderContainerV2_ extends ItemsInOrderContainerV2 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.items_in_order_container_v2;
    }

    @Override
    public ItemsInOrderContainerV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ItemsInOrderContainerV2_ order(Order order) {
        // onMutation before the write lets Epoxy catch a change made after a controller holds the
        // model.
        onMutation();
        this.order = order;
        return this;
    }

    public ItemsInOrderContainerV2_ models(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemsInOrderContainerV2_) || !super.equals(o)) {
            return false;
        }
        ItemsInOrderContainerV2_ that = (ItemsInOrderContainerV2_) o;
        if (order != null ? !order.equals(that.order) : that.order != null) {
            return false;
        }
        // List.equals compares element by element, so two containers match only when their child
        // models are equal and in the same order; a null list matches only another null list.
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (order != null ? order.hashCode() : 0);
        // List.hashCode is built from its elements, which keeps it in step with the element-wise
        // equals above.
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }
}
