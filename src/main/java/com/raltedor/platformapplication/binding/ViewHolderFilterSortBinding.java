/*
 * Wires the two buttons of a filter and sort bar to their click listeners. Each setter stores its
 * listener, marks a dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * sets only the listeners whose bit, or the full-rebind bit, is set. No text or state is bound,
 * and the binding component's ViewBindings is not required.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the filter and sort bar of a product grid: one button opens the sort options and the other
 * the filters.
 */
public class ViewHolderFilterSortBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout sortLayout;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private View.OnClickListener mFilterClick;

    @Nullable
    private View.OnClickListener mSortClick;

    /**
     * Dirty bits: 0x1 filterClick, 0x2 sortClick, 0x4 full rebind. Starting at -1 marks everything,
     * until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFilterSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: index 0 is the root, 1 the sort button and 2 the filter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderFilterSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.sortLayout = (ConstraintLayout) bindings[1];
        this.filterLayout = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.sortLayout.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full rebind sets both listeners.
            mDirtyFlags = 0x4L;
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
        // Other ids return false; a value that is not a click listener throws on the cast.
        if (70 == variableId) {
            setFilterClick((View.OnClickListener) variable);
        } else if (173 == variableId) {
            setSortClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setFilterClick(@Nullable View.OnClickListener filterClick) {
        this.mFilterClick = filterClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setSortClick(@Nullable View.OnClickListener sortClick) {
        this.mSortClick = sortClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so a setter that runs during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // After only setSortClick the flags are 0x2: 0x2 & 0x6 is 0x2, so the sort listener is
        // set, while 0x2 & 0x5 is 0 and the filter listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sortLayout.setOnClickListener(mSortClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes the one set before.
            this.filterLayout.setOnClickListener(mFilterClick);
        }
    }
}
