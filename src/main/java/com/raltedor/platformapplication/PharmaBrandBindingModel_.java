/*
 * Binds a brand, its click listener and an image scale to a data-binding card layout. The suffixed
 * setters store through onMutation and return this, and id_5 and spanSizeOverride_2 forward to the
 * base model. The same three fields drive binding, equality and hashing, with the click listener
 * compared only by presence.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

import java.util.Objects;

/**
 * Epoxy model of one pharma brand card (layout view_holder_pharma_brand).
 */
public class PharmaBrandBindingModel_ extends DataBindingEpoxyModel {
    private Brand brand;
    private View.OnClickListener brandClick;
    /**
     * Boxed, so a null scale reaches the layout as null.
     */
    private Float imageScale;

    public PharmaBrandBindingModel_ brand_2(Brand brand) {
        onMutation();
        this.brand = brand;
        return this;
    }

    public PharmaBrandBindingModel_ brandClick_3(View.OnClickListener brandClick) {
        onMutation();
        this.brandClick = brandClick;
        return this;
    }

    public PharmaBrandBindingModel_ imageScale_2(Float imageScale) {
        onMutation();
        this.imageScale = imageScale;
        return this;
    }

    public PharmaBrandBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards the callback, null included, and returns this for chaining.
     */
    public PharmaBrandBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_pharma_brand;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each missing layout variable throws at once. A card whose layout lacks brandClick
        // therefore still gets brand set, but not imageScale.
        if (!binding.setVariable(18, brand)) {
            throw new IllegalStateException("The attribute brand was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(19, brandClick)) {
            throw new IllegalStateException("The attribute brandClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(83, imageScale)) {
            throw new IllegalStateException("The attribute imageScale was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PharmaBrandBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PharmaBrandBindingModel_ that = (PharmaBrandBindingModel_) o;
        if (!Objects.equals(brand, that.brand)) {
            return false;
        }
        // Listener identity is ignored: two cards with different non-null click handlers compare
        // equal, so Epoxy will not rebind for that alone.
        if ((brandClick == null) != (that.brandClick == null)) {
            return false;
        }
        // Objects.equals uses Float.equals here, so 0.0f and -0.0f differ while NaN equals NaN.
        if (!Objects.equals(imageScale, that.imageScale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(brand);
        // Adds 1 if a listener is set, else 0, keeping the hash in step with the presence-only
        // check in equals.
        result = 31 * result + (brandClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(imageScale);
        return result;
    }
}
