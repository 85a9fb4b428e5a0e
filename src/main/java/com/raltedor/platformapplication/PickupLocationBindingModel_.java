/*
 * Holds the values one list row needs and hands them to a data-binding layout when Epoxy binds the
 * row. Each chained setter calls onMutation before storing its value. setDataBindingVariables
 * pushes all three values into the binding in a fixed order. equals and hashCode decide whether
 * two models count as the same content.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

import java.util.Objects;

/**
 * Epoxy model of one pickup location (layout view_holder_pickup_location).
 */
public class PickupLocationBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Boxed, so null can reach the layout as is, and in equals a null matches only another null.
     */
    private Boolean isDefault;
    private PickupLocation location;
    private View.OnClickListener onClick;

    /**
     * onMutation comes before the assignment so Epoxy can refuse a change to a model already in
     * use; returning this lets calls chain.
     */
    public PickupLocationBindingModel_ isDefault(Boolean isDefault) {
        onMutation();
        this.isDefault = isDefault;
        return this;
    }

    public PickupLocationBindingModel_ location(PickupLocation location) {
        onMutation();
        this.location = location;
        return this;
    }

    public PickupLocationBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * The id overloads only narrow the return type to this class, so a setter chain can go on
     * after an id call.
     */
    @Override
    public PickupLocationBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PickupLocationBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PickupLocationBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_pickup_location;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each numeric id has to be one the generated binding accepts; setVariable returns false
        // otherwise, and the throw stops binding before any later variable is set.
        if (!binding.setVariable(86, isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(108, location)) {
            throw new IllegalStateException("The attribute location was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(126, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PickupLocationBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PickupLocationBindingModel_ that = (PickupLocationBindingModel_) o;
        if (!Objects.equals(isDefault, that.isDefault)) {
            return false;
        }
        if (!Objects.equals(location, that.location)) {
            return false;
        }
        // Listeners count only as present or absent, so swapping one non-null listener for another
        // leaves the models equal.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(isDefault);
        result = 31 * result + Objects.hashCode(location);
        // Adds 1 or 0 to match the presence-only check in equals; with super hash 1, isDefault
        // TRUE (hash 1231), no location and a listener set, the steps give 1262, 39122, then
        // 1212783.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }
}
