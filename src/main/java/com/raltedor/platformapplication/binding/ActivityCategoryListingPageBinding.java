/*
 * Maps the category listing layout, keeping the root here and passing the header, list and loading
 * bar, found by id, to the base class. Its one variable, the listener, is stored without marking
 * anything dirty or requesting a rebind. A binding pass only clears the dirty bits.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

/**
 * Binds the category listing page. Its views are all found by id and driven by the page itself,
 * so the listener is only held for the page's use.
 */
public class ActivityCategoryListingPageBinding extends CategoryListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 3 go to the base constructor in this order: header, list, loading bar.
        // Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_listing_header, 1);
        sViewsWithIds.put(R.id.category_list, 2);
        sViewsWithIds.put(R.id.category_loading, 3);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCategoryListingPageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of mapped views: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryListingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (EpoxyRecyclerView) bindings[2]
                , (ProgressBar) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses; setListener never sets one.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // 174 is the id routed to setListener. The value must be a CategoryListingFragment, or the
        // cast throws ClassCastException.
        if (174 == variableId) {
            setListener((CategoryListingFragment) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the listener; no view of this layout reads it.
     */
    @Override
    public void setListener(CategoryListingFragment listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the bits makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
