/*
 * Carries one wishlist cell's item, the page's view model and a product click listener into the
 * cell's binding layout when Epoxy binds it. Setters call onMutation first and return the model
 * for chaining. equals and hashCode compare the item and view model by value and the listener only
 * by whether it is set, which decides whether Epoxy's diff rebinds the cell.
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
 * Epoxy model of one fashion wishlist cell (layout view_holder_fashion_wishlist_cell).
 */
public class FashionWishlistCellBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener productClick;
    private WishListPageViewModel vm;
    private WishListItem wishListItem;

    public FashionWishlistCellBindingModel_ productClick(View.OnClickListener productClick) {
        // Calling onMutation before the assignment lets Epoxy refuse a change to a model already
        // added to a controller, with the field left untouched.
        onMutation();
        this.productClick = productClick;
        return this;
    }

    public FashionWishlistCellBindingModel_ vm(WishListPageViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    public FashionWishlistCellBindingModel_ wishListItem(WishListItem wishListItem) {
        onMutation();
        this.wishListItem = wishListItem;
        return this;
    }

    @Override
    public FashionWishlistCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FashionWishlistCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionWishlistCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_wishlist_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(152, productClick)) {
            throw new IllegalStateException("The attribute productClick was defined in your data binding model"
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
        if (!(o instanceof FashionWishlistCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionWishlistCellBindingModel_ that = (FashionWishlistCellBindingModel_) o;
        // Only whether the listener is set counts, so a new listener object on an otherwise equal
        // cell does not count as a change.
        if ((productClick == null) != (that.productClick == null)) {
            return false;
        }
        // Objects.equals treats two null view models as equal and a null and a non-null one as
        // different.
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        if (!Objects.equals(wishListItem, that.wishListItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with the base hash S, the listener set and both other fields null: 31S+1, then
        // 961S+31, then 29791S+961.
        int result = super.hashCode();
        result = 31 * result + (productClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(vm);
        result = 31 * result + Objects.hashCode(wishListItem);
        return result;
    }
}
