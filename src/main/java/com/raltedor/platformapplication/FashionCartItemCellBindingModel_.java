/*
 * Describes one fashion cart cell with quantity and favourite add and remove handlers. It passes a
 * cart item, a discount, a pharma flag and the cart page view model to the cell layout. Setters
 * are called before the model is added to a controller, and each one first calls onMutation. When
 * Epoxy binds the cell, setDataBindingVariables hands over the seven values in a fixed order and
 * throws if the layout rejects any of them. equals and hashCode compare data and the view model by
 * equals, and the three listeners only by whether they are set.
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
 * Epoxy model of one fashion cart cell (layout view_holder_fashion_cart_item_cell).
 */
public class FashionCartItemCellBindingModel_ extends DataBindingEpoxyModel {
    private CartItem cartItem;
    private Integer discountVal;
    private View.OnClickListener favoriteAddClick;
    private View.OnClickListener favoriteRemoveClick;
    /**
     * A primitive field, unlike the other flags, so it reads false until isPharma_2 is called and
     * can never be null.
     */
    private boolean isPharma;
    private View.OnClickListener qtyClick;
    private CartPageViewModel vm;

    public FashionCartItemCellBindingModel_ cartItem_2(CartItem cartItem) {
        onMutation();
        this.cartItem = cartItem;
        return this;
    }

    public FashionCartItemCellBindingModel_ discountVal_2(Integer discountVal) {
        onMutation();
        this.discountVal = discountVal;
        return this;
    }

    public FashionCartItemCellBindingModel_ favoriteAddClick_3(View.OnClickListener favoriteAddClick) {
        onMutation();
        this.favoriteAddClick = favoriteAddClick;
        return this;
    }

    public FashionCartItemCellBindingModel_ favoriteRemoveClick_3(View.OnClickListener favoriteRemoveClick) {
        onMutation();
        this.favoriteRemoveClick = favoriteRemoveClick;
        return this;
    }

    /**
     * The Boolean argument is unboxed into the primitive field. Passing null therefore throws
     * NullPointerException, and onMutation has already run.
     */
    public FashionCartItemCellBindingModel_ isPharma_2(Boolean isPharma) {
        onMutation();
        this.isPharma = isPharma;
        return this;
    }

    /**
     * onMutation precedes the write, as in every setter here. The model is returned for chaining.
     */
    public FashionCartItemCellBindingModel_ qtyClick_3(View.OnClickListener qtyClick) {
        onMutation();
        this.qtyClick = qtyClick;
        return this;
    }

    public FashionCartItemCellBindingModel_ vm_2(CartPageViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    /**
     * Only the CharSequence id form is declared here. It delegates to the base class and keeps the
     * chain typed to this model.
     */
    public FashionCartItemCellBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_cart_item_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable reports false when the binding has no such variable. Throwing here exposes a
        // model and layout that disagree on first bind. Later variables are skipped once one
        // fails.
        if (!binding.setVariable(29, cartItem)) {
            throw new IllegalStateException("The attribute cartItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(55, discountVal)) {
            throw new IllegalStateException("The attribute discountVal was defined in your data binding model"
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
        // The primitive flag is boxed on its way into the binding.
        if (!binding.setVariable(93, isPharma)) {
            throw new IllegalStateException("The attribute isPharma was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(153, qtyClick)) {
            throw new IllegalStateException("The attribute qtyClick was defined in your data binding model"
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
        if (!(o instanceof FashionCartItemCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionCartItemCellBindingModel_ that = (FashionCartItemCellBindingModel_) o;
        if (!Objects.equals(cartItem, that.cartItem)) {
            return false;
        }
        if (!Objects.equals(discountVal, that.discountVal)) {
            return false;
        }
        // The favourite add and remove handlers are checked only for null. Swapping in new
        // instances does not make the cell differ, so the view keeps whatever handlers it was last
        // bound with.
        if ((favoriteAddClick == null) != (that.favoriteAddClick == null)) {
            return false;
        }
        if ((favoriteRemoveClick == null) != (that.favoriteRemoveClick == null)) {
            return false;
        }
        // Objects.equals boxes both primitives, which makes this a plain true or false comparison.
        if (!Objects.equals(isPharma, that.isPharma)) {
            return false;
        }
        if ((qtyClick == null) != (that.qtyClick == null)) {
            return false;
        }
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same order as equals. The boxed isPharma contributes Boolean.hashCode, which is 1231 for
        // true and 1237 for false. So a cell that differs only in that flag hashes differently.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(cartItem);
        result = 31 * result + Objects.hashCode(discountVal);
        result = 31 * result + (favoriteAddClick != null ? 1 : 0);
        result = 31 * result + (favoriteRemoveClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(isPharma);
        result = 31 * result + (qtyClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
