/*
 * Describes one row of a fashion cart and hands a cart item, its discount, a pharma flag, delete
 * and product handlers, and the cart page view model to the row's binding. Callers set these
 * through setters with numbered suffixes and then attach a CharSequence id. Epoxy inflates the row
 * layout and calls setDataBindingVariables to push all six values in a fixed order. equals and
 * hashCode compare the data values and the view model with equals, but the two listeners only by
 * presence. This decides when a rebuilt row counts as changed.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.Objects;

/**
 * Epoxy model of one fashion cart row (layout view_holder_fashion_cart_item).
 */
public class FashionCartItemBindingModel_ extends DataBindingEpoxyModel {
    private CartItem cartItem;
    private Integer discountVal;
    private Boolean isPharma;
    private View.OnClickListener onDeleteClick;
    private View.OnClickListener productClick;
    /**
     * Given to the layout so its expressions can reach the cart page directly. equals compares it
     * with the view model's own equals, so a new view model instance can make otherwise identical
     * rows differ.
     */
    private CartPageViewModel vm;

    /**
     * onMutation guards against changing the model after Epoxy has taken it. The method returns
     * this for chaining.
     */
    public FashionCartItemBindingModel_ cartItem_2(CartItem cartItem) {
        onMutation();
        this.cartItem = cartItem;
        return this;
    }

    /**
     * Boxed and nullable. Objects.equals later compares values, so two separately boxed 5s still
     * count as equal.
     */
    public FashionCartItemBindingModel_ discountVal_2(Integer discountVal) {
        onMutation();
        this.discountVal = discountVal;
        return this;
    }

    public FashionCartItemBindingModel_ isPharma_2(Boolean isPharma) {
        onMutation();
        this.isPharma = isPharma;
        return this;
    }

    public FashionCartItemBindingModel_ onDeleteClick_3(View.OnClickListener onDeleteClick) {
        onMutation();
        this.onDeleteClick = onDeleteClick;
        return this;
    }

    public FashionCartItemBindingModel_ productClick_3(View.OnClickListener productClick) {
        onMutation();
        this.productClick = productClick;
        return this;
    }

    public FashionCartItemBindingModel_ vm_2(CartPageViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    /**
     * Not an override: only the CharSequence form is offered with this return type, and it
     * forwards to the base id.
     */
    public FashionCartItemBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_cart_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each check turns a layout that lacks the named variable into an IllegalStateException at
        // the first bind. The first missing variable stops the rest from being set.
        if (!binding.setVariable(29, cartItem)) {
            throw new IllegalStateException("The attribute cartItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(55, discountVal)) {
            throw new IllegalStateException("The attribute discountVal was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(93, isPharma)) {
            throw new IllegalStateException("The attribute isPharma was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(131, onDeleteClick)) {
            throw new IllegalStateException("The attribute onDeleteClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(152, productClick)) {
            throw new IllegalStateException("The attribute productClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(190, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FashionCartItemBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionCartItemBindingModel_ that = (FashionCartItemBindingModel_) o;
        if (!Objects.equals(cartItem, that.cartItem)) {
            return false;
        }
        if (!Objects.equals(discountVal, that.discountVal)) {
            return false;
        }
        if (!Objects.equals(isPharma, that.isPharma)) {
            return false;
        }
        // Presence-only check: a new delete handler with the same nullness does not make the row
        // differ, so the view keeps the handler from its last bind.
        if ((onDeleteClick == null) != (that.onDeleteClick == null)) {
            return false;
        }
        if ((productClick == null) != (that.productClick == null)) {
            return false;
        }
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals. The two listeners each add 1
        // when set and 0 when null before later multiplications by 31.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(cartItem);
        result = 31 * result + Objects.hashCode(discountVal);
        result = 31 * result + Objects.hashCode(isPharma);
        result = 31 * result + (onDeleteClick != null ? 1 : 0);
        result = 31 * result + (productClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
