/*
 * Holds the root and the emptyContent container of the no-orders placeholder and runs the binding
 * cycle with nothing to bind. invalidateAll sets the single flag, hasPendingBindings reports it,
 * and executeBindings clears it without touching a view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

/**
 * Binding of the no-orders placeholder. emptyContent is the message shown when the order list is
 * empty; the layout binds no variables.
 */
public class NoOrdersLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // emptyContent is found by id as index 1 of a two-slot array; index 0 is the root, found
        // by its binding tag.
        sViewsWithIds.put(R.id.empty_content, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public final LinearLayout emptyContent;

    private long mDirtyFlags = -1;

    public NoOrdersLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoOrdersLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No tag is cleared here, as this view was looked up by id rather than by a binding tag.
        this.emptyContent = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false; setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all that runs, so the pending state ends after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
