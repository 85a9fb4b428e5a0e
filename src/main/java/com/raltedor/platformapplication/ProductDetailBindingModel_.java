/*
 * Gathers a product item, a variant item and a set of handlers and click listeners, and passes
 * them to a data-binding layout when Epoxy binds this section. Each setter calls onMutation before
 * storing its value and returns this. setDataBindingVariables then writes all nine values into the
 * binding in a fixed order and throws at the first one the layout rejects. equals and hashCode
 * compare the items and handler objects through their own equals and hashCode, while plain click
 * listeners count only by whether they are set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;

import java.util.Objects;

/**
 * Epoxy model of the product detail section of a product page (layout view_holder_product_detail).
 */
public class ProductDetailBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Unlike the View.OnClickListener fields, this and variantChange are compared through their
     * own equals, so their rules of equality decide when the model counts as changed.
     */
    private CartHandler addClick;
    private View.OnClickListener brandClick;
    private View.OnClickListener favoriteAddClick;
    private View.OnClickListener favoriteRemoveClick;
    /**
     * Both Item fields are bound separately and compared with Item's equals, so a change to either
     * one makes the model differ.
     */
    private Item item;
    private View.OnClickListener manualQuantityUpdateClick;
    private View.OnClickListener removeClick;
    private Item variant;
    private VariantClickListener variantChange;

    /**
     * onMutation runs before the assignment so Epoxy can reject a change to a model it already
     * holds; a null argument is stored as is.
     */
    public ProductDetailBindingModel_ addClick_2(CartHandler addClick) {
        onMutation();
        this.addClick = addClick;
        return this;
    }

    public ProductDetailBindingModel_ brandClick_3(View.OnClickListener brandClick) {
        onMutation();
        this.brandClick = brandClick;
        return this;
    }

    public ProductDetailBindingModel_ favoriteAddClick_3(View.OnClickListener favoriteAddClick) {
        onMutation();
        this.favoriteAddClick = favoriteAddClick;
        return this;
    }

    public ProductDetailBindingModel_ favoriteRemoveClick_3(View.OnClickListener favoriteRemoveClick) {
        onMutation();
        this.favoriteRemoveClick = favoriteRemoveClick;
        return this;
    }

    public ProductDetailBindingModel_ item_2(Item item) {
        onMutation();
        this.item = item;
        return this;
    }

    public ProductDetailBindingModel_ manualQuantityUpdateClick_3(View.OnClickListener manualQuantityUpdateClick) {
        onMutation();
        this.manualQuantityUpdateClick = manualQuantityUpdateClick;
        return this;
    }

    public ProductDetailBindingModel_ removeClick_3(View.OnClickListener removeClick) {
        onMutation();
        this.removeClick = removeClick;
        return this;
    }

    public ProductDetailBindingModel_ variant_2(Item variant) {
        onMutation();
        this.variant = variant;
        return this;
    }

    public ProductDetailBindingModel_ variantChange_2(VariantClickListener variantChange) {
        onMutation();
        this.variantChange = variantChange;
        return this;
    }

    /**
     * Only forwards the id to the base class and returns this so it fits into a setter chain; it
     * does not call onMutation here.
     */
    public ProductDetailBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Accepts null, as the annotation allows, and forwards the callback to the base class
     * unchanged.
     */
    public ProductDetailBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_product_detail;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each numeric id must be one the generated binding knows; setVariable returns false
        // otherwise, and the exception leaves all later variables unset.
        if (!binding.setVariable(8, addClick)) {
            throw new IllegalStateException("The attribute addClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(19, brandClick)) {
            throw new IllegalStateException("The attribute brandClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(68, favoriteAddClick)) {
            throw new IllegalStateException("The attribute favoriteAddClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(69, favoriteRemoveClick)) {
            throw new IllegalStateException("The attribute favoriteRemoveClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(101, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(109, manualQuantityUpdateClick)) {
            throw new IllegalStateException("The attribute manualQuantityUpdateClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(154, removeClick)) {
            throw new IllegalStateException("The attribute removeClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        // A rejected variant id throws after seven values are already written to the binding.
        if (!binding.setVariable(182, variant)) {
            throw new IllegalStateException("The attribute variant was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(183, variantChange)) {
            throw new IllegalStateException("The attribute variantChange was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductDetailBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductDetailBindingModel_ that = (ProductDetailBindingModel_) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Objects.equals(addClick, that.addClick)) {
            return false;
        }
        // Only presence is compared for click listeners, so a fresh listener instance with the
        // same other values leaves the models equal.
        if ((brandClick == null) != (that.brandClick == null)) {
            return false;
        }
        if ((favoriteAddClick == null) != (that.favoriteAddClick == null)) {
            return false;
        }
        if ((favoriteRemoveClick == null) != (that.favoriteRemoveClick == null)) {
            return false;
        }
        if (!Objects.equals(item, that.item)) {
            return false;
        }
        if ((manualQuantityUpdateClick == null) != (that.manualQuantityUpdateClick == null)) {
            return false;
        }
        if ((removeClick == null) != (that.removeClick == null)) {
            return false;
        }
        if (!Objects.equals(variant, that.variant)) {
            return false;
        }
        if (!Objects.equals(variantChange, that.variantChange)) {
            return false;
        }
        // Reached only when all nine fields agree, either by equals or, for click listeners, by
        // presence.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(addClick);
        // A set listener adds 1 and an unset one 0, matching equals; a running value of 2 becomes
        // 63 with brandClick set and 62 without.
        result = 31 * result + (brandClick != null ? 1 : 0);
        result = 31 * result + (favoriteAddClick != null ? 1 : 0);
        result = 31 * result + (favoriteRemoveClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(item);
        result = 31 * result + (manualQuantityUpdateClick != null ? 1 : 0);
        result = 31 * result + (removeClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(variant);
        result = 31 * result + Objects.hashCode(variantChange);
        // Equal models get equal hashes because every term comes from a value that equals also
        // compares.
        return result;
    }
}
