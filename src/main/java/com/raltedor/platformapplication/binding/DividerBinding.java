/*
 * Binds one boolean, visible, to a divider View that is the layout's root, through the
 * ViewBindings setCollapsedHeight adapter. The setter sets bit 0x1 and requests a rebind.
 * executeBindings calls the adapter whenever that bit or the invalidate-all bit 0x2 is set.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

public class DividerBinding extends com.raltedor.platformapplication.binding.DividerBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: visible, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    private final android.view.View mDivider;
    public DividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the divider itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails fast when no DataBindingComponent was supplied, since the height is set through
        // the ViewBindings adapters.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mDivider = (android.view.View) bindings[0];
        this.mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 89 is visible. A null value throws NullPointerException when unboxed to boolean.
        if (89 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;

        // 0x3 is visible or invalidate-all, so the first pass applies whatever mVisible holds at
        // that time.
        if ((dirtyFlags & 0x3L) != 0) {

            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setCollapsedHeight(this.mDivider, visible);
        }
    }
}
