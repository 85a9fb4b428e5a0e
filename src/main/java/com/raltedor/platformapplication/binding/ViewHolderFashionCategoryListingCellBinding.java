/*
 * Binds a collapsible category cell whose state is kept in superclass fields. setCategory,
 * setCategoryClick, setCategoryPage and setIsExpanded write mCategory, mItemClickListener,
 * mHandler and mSelected, and each also sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and works out whether the category has subcategories.
 * It then refreshes the image, label, names and arrow visibility, the header's click, the arrow
 * rotation and the subcategory list, each only when one of its bits is set. The list is shown and
 * set up through ViewBindings only while the cell is expanded, has subcategories and has a listing
 * fragment.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Binds one top-level category of the fashion category listing: image, name and subcategory names
 * in a header that toggles, an arrow, and the subcategory list shown while the cell is expanded.
 */
public class ViewHolderFashionCategoryListingCellBinding extends CategoryItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout headerLayout;

    @NonNull
    private final TextView subCategoriesText;

    @NonNull
    private final ImageView arrowIcon;

    @NonNull
    private final EpoxyRecyclerView subCategoryList;

    /**
     * Dirty bits: 0x1 category, 0x2 categoryClick, 0x4 categoryPage, 0x8 isExpanded, 0x10 full
     * rebind. Starting at -1 marks everything, until the constructor's invalidateAll narrows it to
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionCategoryListingCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 views are the root, the header, the image, the label, the names text, the arrow
        // and the list, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionCategoryListingCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and label views (bindings[2] and [3]) go to the superclass, which exposes them
        // as iconView and labelText; the other five views are kept as private fields here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.subCategoriesText = (TextView) bindings[4];
        this.arrowIcon = (ImageView) bindings[5];
        this.subCategoryList = (EpoxyRecyclerView) bindings[6];
        // Image loading, the subcategory names, the arrow rotation and the list setup all go
        // through getViewBindings(), so a component without ViewBindings is rejected at
        // construction.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.subCategoriesText.setTag(null);
        this.arrowIcon.setTag(null);
        this.subCategoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the first pass fills every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (30 == variableId) {
            setCategory((Category) variable);
        } else if (31 == variableId) {
            setCategoryClick((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setCategoryPage((CategoryListingFragment) variable);
        } else if (88 == variableId) {
            setIsExpanded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(@Nullable Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setCategoryClick(@Nullable View.OnClickListener categoryClick) {
        this.mItemClickListener = categoryClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setCategoryPage(@Nullable CategoryListingFragment categoryPage) {
        // The fragment stored in mHandler must be non-null before the subcategory list can be
        // shown.
        this.mHandler = categoryPage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setIsExpanded(@Nullable Boolean isExpanded) {
        // The value is unboxed when it is set, so a null flag is stored as false and mSelected
        // needs no null handling later.
        this.mSelected = safeUnbox(isExpanded);
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once after the bits are taken, and hasSubCategories is computed on
        // every pass because three of the masks below depend on it.
        Category category = mCategory;
        CategoryListingFragment categoryPage = mHandler;
        boolean expanded = mSelected;
        // A category without subcategories has nothing to expand, so its arrow is hidden.
        boolean hasSubCategories = category != null && category.getSubCategories() != null
                && !category.getSubCategories().isEmpty();
        if ((dirtyFlags & 0x11L) != 0) {
            mBindingComponent.getViewBindings().loadImageUrl(this.iconView, category != null ? category.getImageUrl() : null);
            TextViewBindingAdapter.setText(this.labelText, category != null ? category.getName() : null);
            // The names are set only when the category has a subcategory list; an empty list still
            // gets the call.
            if (category != null && category.getSubCategories() != null) {
                mBindingComponent.getViewBindings().setSubCategoryNames(this.subCategoriesText, category);
            }
            // INVISIBLE keeps the arrow's space, so the header layout is the same whether or not
            // the arrow shows.
            this.arrowIcon.setVisibility(hasSubCategories ? View.VISIBLE : View.INVISIBLE);
        }
        // 0x12 is categoryClick or full rebind; the listener goes on the header, not on the whole
        // cell.
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerLayout.setOnClickListener(mItemClickListener);
        }
        // 0x18 is isExpanded or full rebind; the rotation follows only the expanded flag.
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().rotateArrow(this.arrowIcon, expanded);
        }
        // 0x1d is category 0x1, page 0x4, expanded 0x8 and full 0x10, so a change of click
        // listener alone (0x2) skips this block. For example, an expanded cell with two
        // subcategories and a page set becomes VISIBLE and is set up, and collapsing it later sets
        // only 0x8, which hides the list without a setup call.
        if ((dirtyFlags & 0x1dL) != 0) {
            boolean showList = expanded && hasSubCategories && categoryPage != null;
            this.subCategoryList.setVisibility(showList ? View.VISIBLE : View.GONE);
            // Setup runs on every pass that shows the list, so a new category or page refreshes
            // the list's contents.
            if (showList) {
                mBindingComponent.getViewBindings().setupFashionCategoryList(this.subCategoryList, category, categoryPage);
            }
        }
    }
}
