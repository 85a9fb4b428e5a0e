/*
 * Supplies a category row to an Epoxy list. buildView makes the view in code at the parent's
 * width, and bind hands it the three stored values; the setters only record them for the next
 * bind. equals and hashCode use all three fields with their own equals, so the model differs when
 * any of them differs by that measure.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.AppView;

/**
 * Epoxy model of a {@link CategoryView} row. The view is built in code; binding hands it the
 * dialogs, the binding adapters and then the category, in the order initCategory needs.
 */
public class CategoryViewModel_ extends EpoxyModel<CategoryView> {

    private AppView appView;

    private ViewBindings bindingAdapters;

    private Category initCategory;

    @Override
    protected int getDefaultLayout() {
        return R.layout.holder_category;
    }

    @Override
    protected View buildView(ViewGroup parent) {
        // Created directly rather than inflated, at full width with a height that follows its
        // content.
        CategoryView view = new CategoryView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(CategoryView view) {
        super.bind(view);
        view.setAppView(appView);
        view.setBindingAdapters(bindingAdapters);
        view.initCategory(initCategory);
    }

    /**
     * Overridden only to narrow the return type, so id can start a chain of the setters below.
     */
    @Override
    public CategoryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CategoryViewModel_ appView(AppView appView) {
        onMutation();
        this.appView = appView;
        return this;
    }

    public CategoryViewModel_ bindingAdapters(ViewBindings bindingAdapters) {
        onMutation();
        this.bindingAdapters = bindingAdapters;
        return this;
    }

    /**
     * Stores the category only; the view receives it in bind, after the other two values.
     */
    public CategoryViewModel_ initCategory(Category category) {
        onMutation();
        this.initCategory = category;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategoryViewModel_) || !super.equals(o)) {
            return false;
        }
        CategoryViewModel_ that = (CategoryViewModel_) o;
        if (appView != null ? !appView.equals(that.appView) : that.appView != null) {
            return false;
        }
        if (bindingAdapters != null ? !bindingAdapters.equals(that.bindingAdapters) : that.bindingAdapters != null) {
            return false;
        }
        // Equal when both categories are null or when initCategory.equals holds for the other's
        // category.
        return initCategory != null ? initCategory.equals(that.initCategory) : that.initCategory == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (appView != null ? appView.hashCode() : 0);
        result = 31 * result + (bindingAdapters != null ? bindingAdapters.hashCode() : 0);
        // Worked case: with all three fields null the result is 31 * 31 * 31 * s, where s is
        // super.hashCode().
        result = 31 * result + (initCategory != null ? initCategory.hashCode() : 0);
        return result;
    }
}
