/*
 * Binds a layout whose only bound view is the root ConstraintLayout and takes an ExtraViewModel
 * item without pushing anything into the views. The constructor maps that one view, then
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.ui.extra.viewmodel.ExtraViewModel;

public class ContainerBinding extends BaseContainerBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // One slot is requested, and index 0 receives the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the item untouched and makes the method return false.
        if (190 == variableId) {
            setItem((ExtraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ExtraViewModel item) {
        // Only stores the item: no dirty bit is set and no rebind is requested.
        this.item = item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the item here, so binding just clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
