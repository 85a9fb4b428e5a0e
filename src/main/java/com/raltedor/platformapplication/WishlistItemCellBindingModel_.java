/*
 * Binds a wishlist row. The stored wishlist entry, the page's view model and four click listeners
 * are set through chained setters and copied into the binding in setDataBindingVariables. equals
 * and hashCode compare them to decide whether a rebuilt row must be rebound. The view model is
 * handed to the layout as a variable, which also makes it part of the row's equality.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import java.util.Objects;

/**
 * Epoxy model of one wishlist row (layout view_holder_wishlist_item_cell).
 */
public class WishlistItemCellBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Each of the four listeners reaches the layout under its own variable; which view uses which
     * is decided by the layout.
     */
    private View.OnClickListener addClick;
    private View.OnClickListener addToCartClick;
    private View.OnClickListener deleteItem;
    private View.OnClickListener removeClick;
    /**
     * Compared with Objects.equals in equals, so the same view model on every rebuild keeps rows
     * equal on this field.
     */
    private WishListPageViewModel vm;
    private WishListItem wishListItem;

    public WishlistItemCellBindingModel_ addClick(View.OnClickListener addClick) {
        onMutation();
        this.addClick = addClick;
        return this;
    }

    public WishlistItemCellBindingModel_ addToCartClick(View.OnClickListener addToCartClick) {
        onMutation();
        this.addToCartClick = addToCartClick;
        return this;
    }

    public WishlistItemCellBindingModel_ deleteItem(View.OnClickListener deleteItem) {
        onMutation();
        this.deleteItem = deleteItem;
        return this;
    }

    public WishlistItemCellBindingModel_ removeClick(View.OnClickListener removeClick) {
        onMutation();
        this.removeClick = removeClick;
        return this;
    }

    /**
     * Like every setter here, this goes through onMutation, so the view model is set while the
     * model is built.
     */
    public WishlistItemCellBindingModel_ vm(WishListPageViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    public WishlistItemCellBindingModel_ wishListItem(WishListItem wishListItem) {
        onMutation();
        this.wishListItem = wishListItem;
        return this;
    }

    /**
     * The id overloads only return this model's type, so ids chain with the setters.
     */
    @Override
    public WishlistItemCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WishlistItemCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WishlistItemCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_wishlist_item_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The six variables are set in this order; the first one the layout lacks throws and the
        // ones after it are not set.
        if (!binding.setVariable(8, addClick)) {
            throw new IllegalStateException("The attribute addClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(9, addToCartClick)) {
            throw new IllegalStateException("The attribute addToCartClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(51, deleteItem)) {
            throw new IllegalStateException("The attribute deleteItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(154, removeClick)) {
            throw new IllegalStateException("The attribute removeClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(190, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(194, wishListItem)) {
            throw new IllegalStateException("The attribute wishListItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WishlistItemCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WishlistItemCellBindingModel_ that = (WishlistItemCellBindingModel_) o;
        // The four listeners count only by presence, so new lambdas on each rebuild do not make a
        // row differ, while adding or removing one does.
        if ((addClick == null) != (that.addClick == null)) {
            return false;
        }
        if ((addToCartClick == null) != (that.addToCartClick == null)) {
            return false;
        }
        if ((deleteItem == null) != (that.deleteItem == null)) {
            return false;
        }
        if ((removeClick == null) != (that.removeClick == null)) {
            return false;
        }
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        // A change in the stored wishlist entry, by its own equals, makes the row differ and be
        // rebound.
        if (!Objects.equals(wishListItem, that.wishListItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: all four listeners set and no vm or entry give (((((31 * super + 1) * 31 + 1) *
        // 31 + 1) * 31 + 1) * 31 + 0) * 31 + 0.
        int result = super.hashCode();
        result = 31 * result + (addClick != null ? 1 : 0);
        result = 31 * result + (addToCartClick != null ? 1 : 0);
        result = 31 * result + (deleteItem != null ? 1 : 0);
        result = 31 * result + (removeClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(vm);
        result = 31 * result + Objects.hashCode(wishListItem);
        return result;
    }
}
