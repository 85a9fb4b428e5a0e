/*
 * Describes a clickable text banner for an Epoxy list. The banner data and a click listener are
 * set through chained setters and pushed into the inflated layout's binding. Model equality
 * compares the banner by value and the click listener only by whether it is set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;

import java.util.Objects;

/**
 * Epoxy model of a text banner (layout view_holder_banner_with_text).
 */
public class BannerWithTextBindingModel_ extends DataBindingEpoxyModel {
    private BannerWithText bannerWithText;
    private View.OnClickListener bannerClick;

    public BannerWithTextBindingModel_ bannerWithText_2(BannerWithText bannerWithText) {
        onMutation();
        this.bannerWithText = bannerWithText;
        return this;
    }

    /**
     * The listener is stored as given. A null value is allowed and is still passed to the binding.
     */
    public BannerWithTextBindingModel_ bannerClick_3(View.OnClickListener bannerClick) {
        onMutation();
        this.bannerClick = bannerClick;
        return this;
    }

    public BannerWithTextBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the callback, which may be null, to the base model and returns this subtype.
     */
    public BannerWithTextBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_banner_with_text;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables must exist in the layout. A missing one makes setVariable return false,
        // which throws IllegalStateException.
        if (!binding.setVariable(17, bannerWithText)) {
            throw new IllegalStateException("The attribute bannerWithText was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(14, bannerClick)) {
            throw new IllegalStateException("The attribute bannerClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerWithTextBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerWithTextBindingModel_ that = (BannerWithTextBindingModel_) o;
        if (!Objects.equals(bannerWithText, that.bannerWithText)) {
            return false;
        }
        // Presence-only comparison means a newly created listener does not on its own make this
        // model differ from an otherwise identical one.
        if ((bannerClick == null) != (that.bannerClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 0 and a banner hash of 7, the result is 31*0+7 = 7. With
        // the listener set it becomes 31*7+1 = 218, and without it 217.
        result = 31 * result + Objects.hashCode(bannerWithText);
        result = 31 * result + (bannerClick != null ? 1 : 0);
        return result;
    }
}
