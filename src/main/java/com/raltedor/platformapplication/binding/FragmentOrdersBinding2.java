/*
 * Binds the orders page, whose own views carry no expressions, and passes the binding lifecycle on
 * to the included placeholder. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to placeholderLayout after doing their own small part. The include
 * is therefore invalidated, polled and observed together with the page.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.bookhive.R;

/**
 * Binding of the orders page. It binds no variables of its own; the included placeholder is
 * rebound with it.
 */
public class FragmentOrdersBinding2 extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The placeholder include is a direct child of the root and goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"no_orders_layout"}, new int[] {1}, new int[] {R.layout.no_orders_layout});
        sViewsWithIds = new SparseIntArray();
        // The list, shimmer and empty view have ids only, so they fill slots 2 to 4 by id and need
        // no tag clearing.
        sViewsWithIds.put(R.id.rv_orders, 2);
        sViewsWithIds.put(R.id.shimmer_orders, 3);
        sViewsWithIds.put(R.id.iv_empty_orders, 4);
    }

    /**
     * All bits are set until invalidateAll stores 0x1, the only bit used.
     */
    private long mDirtyFlags = -1;

    public FragmentOrdersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrdersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. The root ConstraintLayout in slot 0 is kept as rootLayout, so there is
        // no separate root field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (NoOrdersLayoutBinding) bindings[1],
                (EpoxyRecyclerView) bindings[2], (ShimmerFrameLayout) bindings[3], (View) bindings[4]);
        this.rootLayout.setTag(null);
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.placeholderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        placeholderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the placeholder counts as pending here.
        return placeholderLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholderLayout.setLifecycleOwner(lifecycleOwner);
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
        // The placeholder's pass runs on every pass of this binding.
        executeBindingsOn(placeholderLayout);
    }
}
