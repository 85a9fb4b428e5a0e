/*
 * Carries a page entity, a filter click listener and a show-filter flag into a data-binding header
 * layout. The suffixed setters each call onMutation before storing their value and return this for
 * chaining. id_5 and spanSizeOverride_2 pass straight to the base model. Binding, equality and
 * hashing all work over the same three fields.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.PageEntity;

import java.util.Objects;

/**
 * Epoxy model of the header of a product page with its price filter (layout
 * view_holder_page_header).
 */
public class PageHeaderBindingModel_ extends DataBindingEpoxyModel {
    private PageEntity entity;
    private View.OnClickListener filterClick;
    /**
     * Kept boxed, so it may be null and is handed to the binding as null rather than failing.
     */
    private Boolean showFilter;

    public PageHeaderBindingModel_ entity_2(PageEntity entity) {
        onMutation();
        this.entity = entity;
        return this;
    }

    public PageHeaderBindingModel_ filterClick_3(View.OnClickListener filterClick) {
        onMutation();
        this.filterClick = filterClick;
        return this;
    }

    public PageHeaderBindingModel_ showFilter_2(Boolean showFilter) {
        onMutation();
        this.showFilter = showFilter;
        return this;
    }

    /**
     * Delegates to the base id method and returns this, so the header type stays in the chain.
     */
    public PageHeaderBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * A null callback is accepted, as the annotation allows, and goes straight to the base model.
     */
    public PageHeaderBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_page_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout declares no variable under that id, which is treated as
        // an error here; any remaining variables are then left unset.
        if (!binding.setVariable(64, entity)) {
            throw new IllegalStateException("The attribute entity was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(70, filterClick)) {
            throw new IllegalStateException("The attribute filterClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(165, showFilter)) {
            throw new IllegalStateException("The attribute showFilter was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PageHeaderBindingModel_ that = (PageHeaderBindingModel_) o;
        if (!Objects.equals(entity, that.entity)) {
            return false;
        }
        // Only whether a filter listener exists is compared, so a fresh listener on each build
        // leaves two headers equal.
        if ((filterClick == null) != (that.filterClick == null)) {
            return false;
        }
        if (!Objects.equals(showFilter, that.showFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(entity);
        // Adds 1 or 0 for the listener. For example, with base 0, a null entity and a listener
        // present, the result goes 31*0+0 = 0, then 31*0+1 = 1.
        result = 31 * result + (filterClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(showFilter);
        return result;
    }
}
