/*
 * Maps the filter bottom sheet's root and four views by id into the base class's public fields,
 * where other code wires them directly. The layout has no variables or observed fields.
 * setVariable refuses every id, and each pass only clears the single dirty bit.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

/**
 * Binds the filter bottom sheet. Its views are found by id and wired by the sheet itself; the
 * layout has no variables.
 */
public class FilterBottomViewBinding extends FilterBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // None of the four views carries a binding tag, so slots 1 to 4 come from these ids. With
        // the root in slot 0, the array size used below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_filter, 1);
        sViewsWithIds.put(R.id.ll_filter_container, 2);
        sViewsWithIds.put(R.id.btn_filter_clear_all, 3);
        sViewsWithIds.put(R.id.btn_filter_apply, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FilterBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterBottomViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: close image, container,
        // clear all, apply. A swapped slot fails its cast at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit. The pass has nothing to write, so this only keeps
            // hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
