/*
 * Describes an applied coupon row with a remove action for an Epoxy list. The coupon and the
 * remove listener are set through onMutation-guarded chained setters and bound into the inflated
 * layout. Equality compares the coupon by value and the listener only by whether it is set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.model.Coupon;

import java.util.Objects;

/**
 * Epoxy model of an applied coupon (layout view_holder_coupon_view).
 */
public class CouponViewBindingModel_ extends DataBindingEpoxyModel {
    private Coupon coupon;
    private View.OnClickListener removeClick;

    public CouponViewBindingModel_ coupon(Coupon coupon) {
        onMutation();
        this.coupon = coupon;
        return this;
    }

    /**
     * Clearing the listener with null is allowed and changes equality, because presence is
     * compared.
     */
    public CouponViewBindingModel_ removeClick(View.OnClickListener removeClick) {
        onMutation();
        this.removeClick = removeClick;
        return this;
    }

    /**
     * Overrides the CharSequence id variant only to return this subtype for chaining.
     */
    @Override
    public CouponViewBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_coupon_view;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A layout without one of these variable ids makes setVariable return false, which throws
        // IllegalStateException.
        if (!binding.setVariable(46, coupon)) {
            throw new IllegalStateException("The attribute coupon was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(154, removeClick)) {
            throw new IllegalStateException("The attribute removeClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CouponViewBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CouponViewBindingModel_ that = (CouponViewBindingModel_) o;
        if (!Objects.equals(coupon, that.coupon)) {
            return false;
        }
        // Two models that both have a remove listener are equal here even if the listener objects
        // differ.
        if ((removeClick == null) != (that.removeClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 0, a coupon hash of 6 and a listener set, the steps give 6
        // and then 31*6+1 = 187.
        result = 31 * result + Objects.hashCode(coupon);
        result = 31 * result + (removeClick != null ? 1 : 0);
        return result;
    }
}
