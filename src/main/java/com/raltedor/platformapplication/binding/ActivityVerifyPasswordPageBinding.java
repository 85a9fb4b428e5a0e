/*
 * Binds the verify password page's layout: mapBindings fills a two-slot array, slot 0 with the
 * root ConstraintLayout and slot 1 with the Epoxy list found through sViewsWithIds. As there are
 * no variables, invalidateAll only sets a dirty bit and requests a pass, and executeBindings
 * clears that bit without touching any view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;

/**
 * Binds the verify password page: the list of verification form models, found by id. It has no
 * variables.
 */
public class ActivityVerifyPasswordPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view id verify_password_epoxy to slot 1, which the private constructor casts to
        // EpoxyRecyclerView; the slot count 2 passed to mapBindings must cover this index.
        sViewsWithIds.put(R.id.verify_password_epoxy, 1);
    }

    /**
     * Public and final; no binding pass writes to it, so any models it shows are set by code
     * outside this class.
     */
    public final EpoxyRecyclerView recyclerView;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVerifyPasswordPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyPasswordPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (EpoxyRecyclerView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
