/*
 * Holds everything one product cell shows and reacts to, and binds it into the cell layout of an
 * Epoxy list. Chained setters record the click handlers, the item, its selected variant, an image
 * scale and a variant listener after onMutation(). When the view is bound, setDataBindingVariables
 * copies all nine into the binding by variable id. equals and hashCode compare the item, selected
 * variant, scale and variant listener by value, but the View.OnClickListener fields and the
 * visibility listener only by presence. A registered visibility listener hears each visibility
 * change before the base model does.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

import java.util.Objects;

/**
 * Epoxy model of one fashion product cell (layout view_holder_fashion_product_cell).
 */
public class FashionProductCellBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener brandClick;
    private View.OnClickListener favoriteAddClick;
    private View.OnClickListener favoriteRemoveClick;
    /**
     * Boxed, so it stays null until imageScale_2 is called, and in that case null is bound.
     */
    private Float imageScale;
    private Item item;
    private View.OnClickListener manualQuantityUpdateClick;
    private View.OnClickListener productClick;
    /**
     * A second Item, bound separately from item and compared by value, so changing only the
     * selected variant makes the model unequal to its previous version.
     */
    private Item selectedVariant;
    /**
     * Unlike the View.OnClickListener fields, this listener takes part in equals and hashCode
     * through its own equals. A new instance that does not override equals therefore makes the
     * model differ.
     */
    private VariantClickListener variantChange;
    private OnModelVisibilityStateChangedListener<FashionProductCellBindingModel_, DataBindingHolder>
            onModelVisibilityStateChangedListener;

    /**
     * Every setter calls onMutation() before storing its value, which lets Epoxy refuse changes
     * once the model sits in a controller. It then returns this for chaining.
     */
    public FashionProductCellBindingModel_ brandClick_3(View.OnClickListener brandClick) {
        onMutation();
        this.brandClick = brandClick;
        return this;
    }

    public FashionProductCellBindingModel_ favoriteAddClick_3(View.OnClickListener favoriteAddClick) {
        onMutation();
        this.favoriteAddClick = favoriteAddClick;
        return this;
    }

    public FashionProductCellBindingModel_ favoriteRemoveClick_3(View.OnClickListener favoriteRemoveClick) {
        onMutation();
        this.favoriteRemoveClick = favoriteRemoveClick;
        return this;
    }

    public FashionProductCellBindingModel_ imageScale_2(Float imageScale) {
        onMutation();
        this.imageScale = imageScale;
        return this;
    }

    /**
     * item is compared by Item.equals, so a new Item object equal to the old one leaves the model
     * unchanged.
     */
    public FashionProductCellBindingModel_ item_2(Item item) {
        onMutation();
        this.item = item;
        return this;
    }

    public FashionProductCellBindingModel_ manualQuantityUpdateClick_3(View.OnClickListener manualQuantityUpdateClick) {
        onMutation();
        this.manualQuantityUpdateClick = manualQuantityUpdateClick;
        return this;
    }

    public FashionProductCellBindingModel_ productClick_3(View.OnClickListener productClick) {
        onMutation();
        this.productClick = productClick;
        return this;
    }

    public FashionProductCellBindingModel_ selectedVariant_2(Item selectedVariant) {
        onMutation();
        this.selectedVariant = selectedVariant;
        return this;
    }

    public FashionProductCellBindingModel_ variantChange_2(VariantClickListener variantChange) {
        onMutation();
        this.variantChange = variantChange;
        return this;
    }

    public FashionProductCellBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the callback to the base model so the cell can take a custom span count in a grid. The
     * annotation allows null.
     */
    public FashionProductCellBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Registers a listener that hears the visibility changes of this model's view.
     */
    public FashionProductCellBindingModel_ onVisibilityStateChanged_2(
            OnModelVisibilityStateChangedListener<FashionProductCellBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // On every visibility change the listener is called first and the base model after. With
        // none registered, only the base handling runs.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_product_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false for an id the layout does not declare, and the exception then
        // names the attribute. The checks run in this order and stop at the first failure.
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
        if (!binding.setVariable(83, imageScale)) {
            throw new IllegalStateException("The attribute imageScale was defined in your data binding model"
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
        if (!binding.setVariable(152, productClick)) {
            throw new IllegalStateException("The attribute productClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(160, selectedVariant)) {
            throw new IllegalStateException("The attribute selectedVariant was defined in your data binding model"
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
        if (!(o instanceof FashionProductCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionProductCellBindingModel_ that = (FashionProductCellBindingModel_) o;
        // Click listeners count only by presence, so swapping one non-null handler for another
        // keeps the models equal.
        if ((brandClick == null) != (that.brandClick == null)) {
            return false;
        }
        if ((favoriteAddClick == null) != (that.favoriteAddClick == null)) {
            return false;
        }
        if ((favoriteRemoveClick == null) != (that.favoriteRemoveClick == null)) {
            return false;
        }
        // Float.equals compares bit patterns, so 0.0f and -0.0f count as different scales while
        // two NaN values count as equal.
        if (!Objects.equals(imageScale, that.imageScale)) {
            return false;
        }
        if (!Objects.equals(item, that.item)) {
            return false;
        }
        if ((manualQuantityUpdateClick == null) != (that.manualQuantityUpdateClick == null)) {
            return false;
        }
        if ((productClick == null) != (that.productClick == null)) {
            return false;
        }
        if (!Objects.equals(selectedVariant, that.selectedVariant)) {
            return false;
        }
        // variantChange is the one listener compared by equals rather than by presence, in line
        // with its hash term below.
        if (!Objects.equals(variantChange, that.variantChange)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: presence-only fields add 1 or 0 and value fields add their hash, so
        // equal models always hash alike. With a base hash of 1 and only brandClick set among the
        // first three fields, the steps run 31*1+1 = 32, then 31*32+0 = 992, then 31*992+0 =
        // 30752. Int overflow in later steps wraps, which is harmless for a hash.
        int result = super.hashCode();
        result = 31 * result + (brandClick != null ? 1 : 0);
        result = 31 * result + (favoriteAddClick != null ? 1 : 0);
        result = 31 * result + (favoriteRemoveClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(imageScale);
        result = 31 * result + Objects.hashCode(item);
        result = 31 * result + (manualQuantityUpdateClick != null ? 1 : 0);
        result = 31 * result + (productClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(selectedVariant);
        result = 31 * result + Objects.hashCode(variantChange);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }
}
