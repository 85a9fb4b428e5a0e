/*
 * Describes a banner with two buttons for an Epoxy list. The banner data and one listener per
 * button are set through chained setters, and each setter is guarded by onMutation().
 * setDataBindingVariables writes all three into the inflated layout's binding in a fixed order.
 * Equality and hashing compare the banner by value and each listener only by whether it is set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;

import java.util.Objects;

/**
 * Epoxy model of a banner with two buttons (layout view_holder_banner_with_multiple_buttons).
 */
public class BannerWithMultipleButtonsBindingModel_ extends DataBindingEpoxyModel {
    private BannerWithMultipleButtons bannerWithMultipleButtons;
    private View.OnClickListener onButtonClick1;
    private View.OnClickListener onButtonClick2;

    public BannerWithMultipleButtonsBindingModel_ bannerWithMultipleButtons_2(BannerWithMultipleButtons bannerWithMultipleButtons) {
        onMutation();
        this.bannerWithMultipleButtons = bannerWithMultipleButtons;
        return this;
    }

    /**
     * Each button has its own listener field. They are bound and compared independently, so
     * setting only the first one leaves the second null.
     */
    public BannerWithMultipleButtonsBindingModel_ onButtonClick1_3(View.OnClickListener onButtonClick1) {
        onMutation();
        this.onButtonClick1 = onButtonClick1;
        return this;
    }

    public BannerWithMultipleButtonsBindingModel_ onButtonClick2_3(View.OnClickListener onButtonClick2) {
        onMutation();
        this.onButtonClick2 = onButtonClick2;
        return this;
    }

    /**
     * Forwards to super.id and returns this subtype for chaining. It does not override the base id
     * method.
     */
    public BannerWithMultipleButtonsBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    public BannerWithMultipleButtonsBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_banner_with_multiple_buttons;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are bound in declaration order. If the layout lacks any one of them, the
        // IllegalStateException stops binding at that point.
        if (!binding.setVariable(16, bannerWithMultipleButtons)) {
            throw new IllegalStateException("The attribute bannerWithMultipleButtons was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(121, onButtonClick1)) {
            throw new IllegalStateException("The attribute onButtonClick1 was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(122, onButtonClick2)) {
            throw new IllegalStateException("The attribute onButtonClick2 was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerWithMultipleButtonsBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerWithMultipleButtonsBindingModel_ that = (BannerWithMultipleButtonsBindingModel_) o;
        if (!Objects.equals(bannerWithMultipleButtons, that.bannerWithMultipleButtons)) {
            return false;
        }
        // Each listener counts only by presence. A model with both listeners set differs from one
        // with only the first set, but not from one that holds two other non-null listeners.
        if ((onButtonClick1 == null) != (that.onButtonClick1 == null)) {
            return false;
        }
        if ((onButtonClick2 == null) != (that.onButtonClick2 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 0, a banner hash of 2, the first listener set and the
        // second null, the steps give 2, then 31*2+1 = 63, then 31*63+0 = 1953.
        result = 31 * result + Objects.hashCode(bannerWithMultipleButtons);
        result = 31 * result + (onButtonClick1 != null ? 1 : 0);
        result = 31 * result + (onButtonClick2 != null ? 1 : 0);
        return result;
    }
}
