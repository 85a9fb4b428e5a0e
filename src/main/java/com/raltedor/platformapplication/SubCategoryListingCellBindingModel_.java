/*
 * Carries one subcategory row's category, listing fragment, expanded flag and two click listeners
 * into the row's data-binding layout. Setters call onMutation, store the value and return the
 * model; the three id overloads only forward to the base and narrow the return type. On bind,
 * setDataBindingVariables sets all five values on the binding and throws if the layout lacks one.
 * equals and hashCode compare category, categoryPage and isExpanded by value but the two click
 * listeners only by whether they are set.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.Objects;

/**
 * Epoxy model of one expandable subcategory row of the category listing (layout
 * view_holder_sub_category_listing_cell).
 */
public class SubCategoryListingCellBindingModel_ extends DataBindingEpoxyModel {
    /**
     * All fields start null and are passed to the layout as they are, null included, when the
     * model is bound.
     */
    private Category category;
    private CategoryListingFragment categoryPage;
    /**
     * Boxed, so null, TRUE and FALSE are three distinct states: Objects.equals treats null and
     * FALSE as unequal.
     */
    private Boolean isExpanded;
    private View.OnClickListener onCategoryClick;
    private View.OnClickListener onExpandClick;

    /**
     * onMutation precedes the write so the base class can check the model may still be changed;
     * returning this lets calls chain.
     */
    public SubCategoryListingCellBindingModel_ category(Category category) {
        onMutation();
        this.category = category;
        return this;
    }

    public SubCategoryListingCellBindingModel_ categoryPage(CategoryListingFragment categoryPage) {
        onMutation();
        this.categoryPage = categoryPage;
        return this;
    }

    public SubCategoryListingCellBindingModel_ isExpanded(Boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    public SubCategoryListingCellBindingModel_ onCategoryClick(View.OnClickListener onCategoryClick) {
        onMutation();
        this.onCategoryClick = onCategoryClick;
        return this;
    }

    public SubCategoryListingCellBindingModel_ onExpandClick(View.OnClickListener onExpandClick) {
        onMutation();
        this.onExpandClick = onExpandClick;
        return this;
    }

    /**
     * Each id overload forwards to the base and returns this class's type, so an id call can be
     * followed by the setters above.
     */
    @Override
    public SubCategoryListingCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The varargs ids are forwarded to the base unchanged.
     */
    @Override
    public SubCategoryListingCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubCategoryListingCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_sub_category_listing_cell;
    }

    /**
     * Called with the inflated binding at each bind; all five values are set every time, and the
     * first one the binding has no variable for throws, leaving the rest unset.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(30, category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(32, categoryPage)) {
            throw new IllegalStateException("The attribute categoryPage was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(88, isExpanded)) {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(124, onCategoryClick)) {
            throw new IllegalStateException("The attribute onCategoryClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(132, onExpandClick)) {
            throw new IllegalStateException("The attribute onExpandClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    /**
     * Diffing uses this to decide whether the row changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubCategoryListingCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubCategoryListingCellBindingModel_ that = (SubCategoryListingCellBindingModel_) o;
        if (!Objects.equals(category, that.category)) {
            return false;
        }
        // Fragment's equals is final and identity-based, so models pointing at different fragment
        // instances are unequal.
        if (!Objects.equals(categoryPage, that.categoryPage)) {
            return false;
        }
        if (!Objects.equals(isExpanded, that.isExpanded)) {
            return false;
        }
        // Presence only: swapping one non-null click listener for another keeps the models equal.
        if ((onCategoryClick == null) != (that.onCategoryClick == null)) {
            return false;
        }
        if ((onExpandClick == null) != (that.onExpandClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Value fields add Objects.hashCode and listeners add 1 or 0, matching equals. Example:
     * isExpanded adds 0 when null, 1231 when TRUE and 1237 when FALSE, so the three states usually
     * hash apart.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(category);
        result = 31 * result + Objects.hashCode(categoryPage);
        result = 31 * result + Objects.hashCode(isExpanded);
        result = 31 * result + (onCategoryClick != null ? 1 : 0);
        result = 31 * result + (onExpandClick != null ? 1 : 0);
        return result;
    }
}
