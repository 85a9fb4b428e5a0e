/*
 * Binds one product variant row: the item, a boxed discount value, a selected flag and a click
 * listener. The chained setters store values through onMutation, and setDataBindingVariables
 * copies all four into the binding when Epoxy binds the row. equals and hashCode decide which
 * rebuilt rows Epoxy rebinds, so a change in selection or discount is noticed but a new click
 * listener alone is not.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

import java.util.Objects;

/**
 * Epoxy model of one variant of a product (layout view_holder_variant_cell).
 */
public class VariantCellBindingModel_ extends DataBindingEpoxyModel {
    private Integer discountVal;
    /**
     * Boxed, so besides true and false it may be null; it is passed to the layout unchanged and
     * compared with Objects.equals.
     */
    private Boolean isSelected;
    private Item item;
    private View.OnClickListener onClick;

    /**
     * Each setter calls onMutation before storing, so values are set while the model is built, not
     * after it is handed to Epoxy.
     */
    public VariantCellBindingModel_ discountVal(Integer discountVal) {
        onMutation();
        this.discountVal = discountVal;
        return this;
    }

    public VariantCellBindingModel_ isSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public VariantCellBindingModel_ item(Item item) {
        onMutation();
        this.item = item;
        return this;
    }

    public VariantCellBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * These overloads only return this model's type, so id calls can be chained with the setters.
     */
    @Override
    public VariantCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VariantCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VariantCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_variant_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in a fixed order; the first one the layout does not accept throws and
        // stops the rest.
        if (!binding.setVariable(55, discountVal)) {
            throw new IllegalStateException("The attribute discountVal was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(95, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(101, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model"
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
        if (!(o instanceof VariantCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VariantCellBindingModel_ that = (VariantCellBindingModel_) o;
        // discountVal, isSelected and item are compared by value, so selecting another variant
        // makes only the affected rows differ and be rebound.
        if (!Objects.equals(discountVal, that.discountVal)) {
            return false;
        }
        if (!Objects.equals(isSelected, that.isSelected)) {
            return false;
        }
        if (!Objects.equals(item, that.item)) {
            return false;
        }
        // onClick counts only by presence, so a new listener with the same data does not cause a
        // rebind.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: discount 10, no selection flag, no item and a click listener give ((((31 *
        // super + 10) * 31 + 0) * 31 + 0) * 31 + 1), since Integer 10 hashes to 10.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(discountVal);
        result = 31 * result + Objects.hashCode(isSelected);
        result = 31 * result + Objects.hashCode(item);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }
}
