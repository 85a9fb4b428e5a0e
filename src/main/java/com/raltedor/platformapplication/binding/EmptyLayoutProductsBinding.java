/*
 * Binds the empty-products layout to one boolean variable that switches all caps on or off for the
 * shop now button. The setter records a dirty bit and schedules a rebind. The later
 * executeBindings pass copies the bits and clears them under the object's lock, then writes to the
 * button only if that bit or the full-rebind bit is set. Construction maps the root and the
 * button, clears their binding tags and forces one full pass.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the empty products state: a picture, a message and the shop now button, whose text is
 * all caps for the fashion theme. Dirty bits: 0x1 isFashion, 0x2 a full rebind.
 */
public class EmptyLayoutProductsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final Button shopNowButton;

    protected boolean mIsFashion;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces that with 0x2,
     * so the first pass runs on the full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public EmptyLayoutProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are filled: 0 is the root and 1 the tagged button, and no view is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyLayoutProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shopNowButton = (Button) bindings[1];
        this.shopNowButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. The value must be a non-null Boolean, since it is unboxed.
        if (98 == variableId) {
            setIsFashion((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setIsFashion(boolean isFashion) {
        this.mIsFashion = isFashion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
        // Mask 0x3 is the variable bit or the full-rebind bit. Example: the constructor leaves
        // 0x2, setIsFashion(true) makes 0x3, and either bit alone reapplies caps.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shopNowButton.setAllCaps(this.mIsFashion);
        }
    }
}
