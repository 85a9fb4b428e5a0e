/*
 * Shows one subcategory row. The name opens the category. The arrow is shown only when the row has
 * children; it rotates with the expanded state and toggles a nested EpoxyRecyclerView of those
 * children. Five setters each own a dirty bit. executeBindings first works out the expanded flag
 * and whether children exist, then updates each group of views only when one of its inputs
 * changed. The nested list is filled only when the row is expanded, has children and has a
 * CategoryListingFragment. Filling goes through the shared ViewBindings component, so that
 * component must be supplied at construction.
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
 * Binds one subcategory row of the category listing: its name opens the category, its arrow expands
 * the row into a nested list of its own subcategories.
 */
public class ViewHolderSubCategoryListingCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final EpoxyRecyclerView subCategoryList;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private Category mCategory;

    @Nullable
    private CategoryListingFragment mCategoryPage;

    @Nullable
    private Boolean mIsExpanded;

    @Nullable
    private View.OnClickListener mOnCategoryClick;

    @Nullable
    private View.OnClickListener mOnExpandClick;

    /**
     * Dirty bits: 0x1 category, 0x2 categoryPage, 0x4 isExpanded, 0x8 onCategoryClick, 0x10
     * onExpandClick, 0x20 full rebind. Starting at -1 marks everything, until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSubCategoryListingCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the name, the arrow and the nested list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderSubCategoryListingCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.nameText = (TextView) bindings[1];
        this.arrowIcon = (ImageView) bindings[2];
        this.subCategoryList = (EpoxyRecyclerView) bindings[3];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.arrowIcon.setTag(null);
        this.subCategoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and every mask in executeBindings includes it, so
            // the next pass updates every view group.
            mDirtyFlags = 0x20L;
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
        // Unknown ids return false; each known id matches the one its setter passes to
        // notifyPropertyChanged.
        if (30 == variableId) {
            setCategory((Category) variable);
        } else if (32 == variableId) {
            setCategoryPage((CategoryListingFragment) variable);
        } else if (88 == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (124 == variableId) {
            setOnCategoryClick((View.OnClickListener) variable);
        } else if (132 == variableId) {
            setOnExpandClick((View.OnClickListener) variable);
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

    public void setCategoryPage(@Nullable CategoryListingFragment categoryPage) {
        this.mCategoryPage = categoryPage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setIsExpanded(@Nullable Boolean isExpanded) {
        // A null flag is stored as null and treated as collapsed in executeBindings.
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setOnCategoryClick(@Nullable View.OnClickListener onCategoryClick) {
        this.mOnCategoryClick = onCategoryClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public void setOnExpandClick(@Nullable View.OnClickListener onExpandClick) {
        this.mOnExpandClick = onExpandClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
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
        Category category = mCategory;
        CategoryListingFragment categoryPage = mCategoryPage;
        // A null flag counts as collapsed.
        boolean expanded = safeUnbox(mIsExpanded);
        // A null category, a null list and an empty list all count as having no children. For
        // example, a category with an empty subcategory list gets a hidden arrow and no nested
        // list.
        boolean hasSubCategories = category != null && category.getSubCategories() != null
                && !category.getSubCategories().isEmpty();
        // 0x21 is the category bit plus the full-rebind bit, which are the only inputs of the name
        // and the arrow's visibility. INVISIBLE instead of GONE keeps the arrow's space in the
        // layout.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, category != null ? category.getName() : null);
            // Only a subcategory with children of its own can expand.
            this.arrowIcon.setVisibility(hasSubCategories ? View.VISIBLE : View.INVISIBLE);
        }
        // Each listener is attached again only when its own setter ran (0x8 or 0x10) or on a full
        // rebind. A null listener replaces the earlier one with none.
        if ((dirtyFlags & 0x28L) != 0) {
            this.nameText.setOnClickListener(mOnCategoryClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.arrowIcon.setOnClickListener(mOnExpandClick);
        }
        // 0x24 is the expanded bit plus the full-rebind bit, so the arrow's rotation follows only
        // the expanded flag.
        if ((dirtyFlags & 0x24L) != 0) {
            mBindingComponent.getViewBindings().rotateArrow(this.arrowIcon, expanded);
        }
        // 0x27 covers the category, page and expanded bits plus the full-rebind bit, which are all
        // inputs of showList. For example, expanded with three children and a page set makes the
        // list visible and fills it; the same case with a null page sets the list GONE and leaves
        // it unfilled.
        if ((dirtyFlags & 0x27L) != 0) {
            boolean showList = expanded && hasSubCategories && categoryPage != null;
            this.subCategoryList.setVisibility(showList ? View.VISIBLE : View.GONE);
            if (showList) {
                // The list is filled again on every pass in which one of those inputs changed
                // while the row is open.
                setupSubCategoryList(category, categoryPage);
            }
        }
    }

    /**
     * Fills the nested list with the category's own subcategories.
     */
    protected void setupSubCategoryList(Category category, CategoryListingFragment categoryPage) {
        // Being protected, this step can be overridden by a subclass. Here it hands the list, the
        // category and the page to ViewBindings.
        mBindingComponent.getViewBindings().setupCategoryList(this.subCategoryList, category, categoryPage);
    }
}
