package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Binds one subcategory row of the fashion category listing: the same row as the category
 * listing's, whose nested list is the fashion one.
 */
public class ViewHolderFashionSubcategoryUnderSubcategoryCellBinding extends ViewHolderSubCategoryListingCellBinding {

    public ViewHolderFashionSubcategoryUnderSubcategoryCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void setupSubCategoryList(Category category, CategoryListingFragment categoryPage) {
        mBindingComponent.getViewBindings().setupFashionCategoryList(this.subCategoryList, category, categoryPage);
    }
}
