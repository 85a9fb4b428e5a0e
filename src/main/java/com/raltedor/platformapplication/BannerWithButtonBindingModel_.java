/*
 * Describes a banner with a single button for an Epoxy list. A caller fills the banner data and
 * the button listener through chained setters, and Epoxy inflates the default layout. It then
 * binds both values through setDataBindingVariables. Equality uses the banner by value but the
 * listener only by whether one is set, and hashCode follows the same split.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;

import java.util.Objects;

/**
 * Epoxy model of a banner with one button (layout view_holder_banner_with_button).
 */
public class BannerWithButtonBindingModel_ extends DataBindingEpoxyModel {
    private BannerWithButton bannerWithButton;
    private View.OnClickListener onButtonClick;

    /**
     * onMutation() runs before the write so Epoxy can refuse edits once the model is part of a
     * controller's list.
     */
    public BannerWithButtonBindingModel_ bannerWithButton_2(BannerWithButton bannerWithButton) {
        onMutation();
        this.bannerWithButton = bannerWithButton;
        return this;
    }

    public BannerWithButtonBindingModel_ onButtonClick_3(View.OnClickListener onButtonClick) {
        onMutation();
        this.onButtonClick = onButtonClick;
        return this;
    }

    /**
     * Not an override of id. It forwards to super.id and returns this subtype so a chain of calls
     * keeps the concrete type.
     */
    public BannerWithButtonBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * A null callback is accepted and passed on unchanged to the base model.
     */
    public BannerWithButtonBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_banner_with_button;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The binding must declare a variable for each id. A false return from setVariable aborts
        // binding with IllegalStateException.
        if (!binding.setVariable(15, bannerWithButton)) {
            throw new IllegalStateException("The attribute bannerWithButton was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(120, onButtonClick)) {
            throw new IllegalStateException("The attribute onButtonClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerWithButtonBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerWithButtonBindingModel_ that = (BannerWithButtonBindingModel_) o;
        if (!Objects.equals(bannerWithButton, that.bannerWithButton)) {
            return false;
        }
        // Only the presence of a listener matters. Swapping one non-null listener for another
        // leaves the models equal, while setting or clearing it makes them differ.
        if ((onButtonClick == null) != (that.onButtonClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 0, a banner hash of 5 and a listener set, the result is
        // 31*0+5 = 5, then 31*5+1 = 156.
        result = 31 * result + Objects.hashCode(bannerWithButton);
        result = 31 * result + (onButtonClick != null ? 1 : 0);
        return result;
    }
}
