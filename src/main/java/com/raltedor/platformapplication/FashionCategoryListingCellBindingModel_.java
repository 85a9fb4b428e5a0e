/*
 * Describes one top-level category row of the fashion category listing, which can be expanded. It
 * hands the category, a click handler, the owning listing fragment and the expanded flag to the
 * row's binding. Setters record values for Epoxy, and the three id overloads keep the chain typed.
 * On bind, setDataBindingVariables pushes all four in order. The expanded flag takes part in
 * equals, so Epoxy's diff rebinds a row when its expansion state changes. The click handler counts
 * only by whether it is set.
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
 * Epoxy model of one expandable top-level category of the fashion category listing (layout
 * view_holder_fashion_category_listing_cell).
 */
public class FashionCategoryListingCellBindingModel_ extends DataBindingEpoxyModel {
    private Category category;
    private View.OnClickListener categoryClick;
    /**
     * Bound into the layout so row expressions can reach the fragment. It is compared with equals,
     * which for a Fragment is identity, so rows built against a different fragment instance never
     * match.
     */
    private CategoryListingFragment categoryPage;
    /**
     * Boxed. null is a separate state from false, both for the layout and for equals.
     */
    private Boolean isExpanded;

    /**
     * onMutation lets Epoxy detect edits to a model it already holds. The method returns this for
     * chaining.
     */
    public FashionCategoryListingCellBindingModel_ category(Category category) {
        onMutation();
        this.category = category;
        return this;
    }

    public FashionCategoryListingCellBindingModel_ categoryClick(View.OnClickListener categoryClick) {
        onMutation();
        this.categoryClick = categoryClick;
        return this;
    }

    public FashionCategoryListingCellBindingModel_ categoryPage(CategoryListingFragment categoryPage) {
        onMutation();
        this.categoryPage = categoryPage;
        return this;
    }

    public FashionCategoryListingCellBindingModel_ isExpanded(Boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    @Override
    public FashionCategoryListingCellBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The id overloads only narrow the return type and forward to the base class.
     */
    @Override
    public FashionCategoryListingCellBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FashionCategoryListingCellBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_category_listing_cell;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false result means the binding does not take this variable. The exception stops
        // binding there, so categoryClick, categoryPage and isExpanded would stay unset.
        if (!binding.setVariable(30, category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, categoryClick)) {
            throw new IllegalStateException("The attribute categoryClick was defined in your data binding model"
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
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FashionCategoryListingCellBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionCategoryListingCellBindingModel_ that = (FashionCategoryListingCellBindingModel_) o;
        if (!Objects.equals(category, that.category)) {
            return false;
        }
        // Only presence matters for the handler. Rebuilding the row with a new handler alone does
        // not make it differ.
        if ((categoryClick == null) != (that.categoryClick == null)) {
            return false;
        }
        if (!Objects.equals(categoryPage, that.categoryPage)) {
            return false;
        }
        if (!Objects.equals(isExpanded, that.isExpanded)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields, in the same order, as equals. For example, with only
        // categoryClick set and the base hash 0, the result is 1 times 31 twice, which is 961.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(category);
        result = 31 * result + (categoryClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(categoryPage);
        result = 31 * result + Objects.hashCode(isExpanded);
        return result;
    }
}
