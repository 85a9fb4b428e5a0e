/*
 * Binds a category, its click listener, a full-image flag and an image scale to a data-binding
 * tile layout. The category, click and scale values each have two setters that write the same
 * field, so whichever runs last wins. The id and spanSizeOverride variants all delegate to the
 * base model and return this. The four fields are copied into the binding at bind time, and equals
 * and hashCode use all of them, comparing the click listener only by whether it is null.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.Objects;

/**
 * Epoxy model of one pharma category tile (layout view_holder_pharma_home_category).
 */
public class PharmaHomeCategoryBindingModel_ extends DataBindingEpoxyModel {
    private Category category;
    private View.OnClickListener categoryClick;
    /**
     * Boxed, like imageScale, so both may be null and reach the layout as null.
     */
    private Boolean fullImage;
    private Float imageScale;

    public PharmaHomeCategoryBindingModel_ category(Category category) {
        onMutation();
        this.category = category;
        return this;
    }

    /**
     * Same effect as category(Category); for example, category(a).category_2(b) leaves b stored.
     */
    public PharmaHomeCategoryBindingModel_ category_2(Category category) {
        onMutation();
        this.category = category;
        return this;
    }

    public PharmaHomeCategoryBindingModel_ categoryClick(View.OnClickListener categoryClick) {
        onMutation();
        this.categoryClick = categoryClick;
        return this;
    }

    /**
     * Writes the same field as categoryClick, so the later of the two calls decides the listener.
     */
    public PharmaHomeCategoryBindingModel_ categoryClick_3(View.OnClickListener categoryClick) {
        onMutation();
        this.categoryClick = categoryClick;
        return this;
    }

    public PharmaHomeCategoryBindingModel_ fullImage_2(Boolean fullImage) {
        onMutation();
        this.fullImage = fullImage;
        return this;
    }

    public PharmaHomeCategoryBindingModel_ imageScale(Float imageScale) {
        onMutation();
        this.imageScale = imageScale;
        return this;
    }

    /**
     * Shares its field with imageScale(Float); calling both keeps only the last value.
     */
    public PharmaHomeCategoryBindingModel_ imageScale_2(Float imageScale) {
        onMutation();
        this.imageScale = imageScale;
        return this;
    }

    @Override
    public PharmaHomeCategoryBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PharmaHomeCategoryBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PharmaHomeCategoryBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Same as id(CharSequence) but not an override; it passes the id on to the base model.
     */
    public PharmaHomeCategoryBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Returns this typed as the tile model; a null callback is allowed.
     */
    @Override
    public PharmaHomeCategoryBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public PharmaHomeCategoryBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_pharma_home_category;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Values go in the order category, click, full image, scale. The first id the layout does
        // not declare throws and leaves the rest unset.
        if (!binding.setVariable(30, category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, categoryClick)) {
            throw new IllegalStateException("The attribute categoryClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(75, fullImage)) {
            throw new IllegalStateException("The attribute fullImage was defined in your data binding model"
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
        if (!(o instanceof PharmaHomeCategoryBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PharmaHomeCategoryBindingModel_ that = (PharmaHomeCategoryBindingModel_) o;
        if (!Objects.equals(category, that.category)) {
            return false;
        }
        // Different non-null listeners compare equal, so a tile is not seen as changed when only
        // its handler is replaced.
        if ((categoryClick == null) != (that.categoryClick == null)) {
            return false;
        }
        if (!Objects.equals(fullImage, that.fullImage)) {
            return false;
        }
        if (!Objects.equals(imageScale, that.imageScale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(category);
        // Contributes 1 or 0 to match equals, so tiles differing only in listener instance hash
        // the same.
        result = 31 * result + (categoryClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(fullImage);
        result = 31 * result + Objects.hashCode(imageScale);
        return result;
    }
}
