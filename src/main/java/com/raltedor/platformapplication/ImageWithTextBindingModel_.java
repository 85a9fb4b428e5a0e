/*
 * Binds an image widget of a page: the ImageWithText data, a click listener and a scale go to the
 * layout on each bind. Setters call onMutation and return the model for chaining, and separately
 * named helpers chain id and spanSizeOverride. equals and hashCode compare the data and scale by
 * value and the listener only by whether it is set, which decides whether Epoxy's diff rebinds the
 * widget.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

import java.util.Objects;

/**
 * Epoxy model of an image widget of a page (layout view_holder_image_with_text).
 */
public class ImageWithTextBindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener imageClick;
    private ImageWithText imageWithText;
    /**
     * Boxed, so a scale never set reaches the layout as null rather than 0.
     */
    private Float scale;

    public ImageWithTextBindingModel_ imageClick_3(View.OnClickListener imageClick) {
        // onMutation precedes the assignment, so a change Epoxy refuses on a model already added
        // to a controller leaves the listener untouched.
        onMutation();
        this.imageClick = imageClick;
        return this;
    }

    public ImageWithTextBindingModel_ imageWithText_2(ImageWithText imageWithText) {
        onMutation();
        this.imageWithText = imageWithText;
        return this;
    }

    public ImageWithTextBindingModel_ scale_2(Float scale) {
        onMutation();
        this.scale = scale;
        return this;
    }

    public ImageWithTextBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The callback may be null and goes to the base spanSizeOverride, which Epoxy consults for the
     * widget's span count in a grid.
     */
    public ImageWithTextBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_image_with_text;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(82, imageClick)) {
            throw new IllegalStateException("The attribute imageClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(84, imageWithText)) {
            throw new IllegalStateException("The attribute imageWithText was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(157, scale)) {
            throw new IllegalStateException("The attribute scale was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageWithTextBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImageWithTextBindingModel_ that = (ImageWithTextBindingModel_) o;
        // Presence only: a different non-null click listener alone leaves two widgets equal.
        if ((imageClick == null) != (that.imageClick == null)) {
            return false;
        }
        if (!Objects.equals(imageWithText, that.imageWithText)) {
            return false;
        }
        // Float.equals compares bit patterns, so 0.0f and -0.0f differ while two NaN scales match.
        if (!Objects.equals(scale, that.scale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with base hash S, the listener set and both other fields null: 31S+1, then
        // 961S+31, then 29791S+961.
        int result = super.hashCode();
        result = 31 * result + (imageClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(imageWithText);
        result = 31 * result + Objects.hashCode(scale);
        return result;
    }
}
