/*
 * Epoxy model for the banner in view_holder_know_how, whose only state is a click listener. The
 * suffixed setters store values or delegate to the base model and return this for chaining.
 * setDataBindingVariables hands the listener to the binding, and equality tracks only whether a
 * listener is present.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

/**
 * Epoxy model of the know-how banner (layout view_holder_know_how).
 */
public class KnowHowBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener onKnowHowClick;

    public KnowHowBindingModel_ onKnowHowClick_3(View.OnClickListener onKnowHowClick) {
        onMutation();
        this.onKnowHowClick = onKnowHowClick;
        return this;
    }

    public KnowHowBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the callback to the base model, which uses it to pick this item's span in a grid; the
     * annotation allows null.
     */
    public KnowHowBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_know_how;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A null listener is still passed; the throw fires only when the binding has no variable
        // under this key.
        if (!binding.setVariable(133, onKnowHowClick)) {
            throw new IllegalStateException("The attribute onKnowHowClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KnowHowBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KnowHowBindingModel_ that = (KnowHowBindingModel_) o;
        // Listeners compare only by presence, so swapping one non-null listener for another is not
        // a change and Epoxy's diff does not rebind for it.
        if ((onKnowHowClick == null) != (that.onKnowHowClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 when a listener is set and 0 otherwise, in step with the presence-only rule in
        // equals.
        result = 31 * result + (onKnowHowClick != null ? 1 : 0);
        return result;
    }
}
