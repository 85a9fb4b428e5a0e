/*
 * Binds a filter row whose container view takes a click listener. A FilterCategory can be stored
 * but is not read during binding. setClickListener sets bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x4, and executeBindings reassigns the container's listener whenever
 * either bit is in the snapshot, i.e. the mask 0x5.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;

public class FilterBinding extends BaseFilterBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 2 to 5 are looked up by id; index 0 is the root and index 1 the tagged filter
        // container.
        sViewsWithIds.put(R.id.include2, 2);
        sViewsWithIds.put(R.id.tv_filter_header, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.epoxy_view_list, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public FilterBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots cover the root, the tagged container and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.filterContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 126 and 48 return false without storing anything.
        if (126 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setFilter((FilterCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(FilterCategory filter) {
        // Only stores the filter: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.filter = filter;
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id matched in setVariable is reported to property-change listeners.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a listener set during binding triggers a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: the first pass after construction has 0x4, the mask hits, and the current
        // listener, possibly null, is assigned; a later setClickListener yields 0x1 and reassigns
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.filterContainer.setOnClickListener(clickListener);
        }
    }
}
