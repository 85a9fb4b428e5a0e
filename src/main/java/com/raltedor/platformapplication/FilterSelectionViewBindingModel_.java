/*
 * Binds one option of a filter group: the FilterSelectionItem, a checked-change listener and a
 * toggle click listener go to the option's layout on each bind. Setters call onMutation and return
 * the model for chaining. In equals and hashCode only the item counts by value, and both listeners
 * count only as set or unset. Epoxy's diff therefore rebinds an option when its item changes, not
 * when new listeners are passed.
 */
package com.raltedor.platformapplication;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;

import java.util.Objects;

/**
 * Epoxy model of one option of a filter group (layout view_holder_filter_selection_view).
 */
public class FilterSelectionViewBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Typed as CompoundButton's checked-change listener, which is called with the button and its
     * new checked state.
     */
    private CompoundButton.OnCheckedChangeListener checkedChange;
    private FilterSelectionItem filterSelectionItem;
    private View.OnClickListener onClickToggle;

    public FilterSelectionViewBindingModel_ checkedChange(CompoundButton.OnCheckedChangeListener checkedChange) {
        // onMutation comes before the assignment, so a change Epoxy rejects on a model already
        // added to a controller leaves the field as it was.
        onMutation();
        this.checkedChange = checkedChange;
        return this;
    }

    public FilterSelectionViewBindingModel_ filterSelectionItem(FilterSelectionItem filterSelectionItem) {
        onMutation();
        this.filterSelectionItem = filterSelectionItem;
        return this;
    }

    public FilterSelectionViewBindingModel_ onClickToggle(View.OnClickListener onClickToggle) {
        onMutation();
        this.onClickToggle = onClickToggle;
        return this;
    }

    @Override
    public FilterSelectionViewBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FilterSelectionViewBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilterSelectionViewBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_filter_selection_view;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(33, checkedChange)) {
            throw new IllegalStateException("The attribute checkedChange was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(71, filterSelectionItem)) {
            throw new IllegalStateException("The attribute filterSelectionItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(129, onClickToggle)) {
            throw new IllegalStateException("The attribute onClickToggle was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FilterSelectionViewBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterSelectionViewBindingModel_ that = (FilterSelectionViewBindingModel_) o;
        // Either listener counts only as present or absent. Two options with different non-null
        // listeners but equal items and base state are equal.
        if ((checkedChange == null) != (that.checkedChange == null)) {
            return false;
        }
        // The item is the only field compared by value, so a change to it is what makes two option
        // models differ beyond their base state.
        if (!Objects.equals(filterSelectionItem, that.filterSelectionItem)) {
            return false;
        }
        if ((onClickToggle == null) != (that.onClickToggle == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with base hash S, checkedChange set, the item null and onClickToggle unset:
        // 31S+1, then 961S+31, then 29791S+961.
        int result = super.hashCode();
        result = 31 * result + (checkedChange != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(filterSelectionItem);
        result = 31 * result + (onClickToggle != null ? 1 : 0);
        return result;
    }
}
