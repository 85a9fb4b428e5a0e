/*
 * Binds the address-list layout to the views of its FabRecyclerBinding parent, and it has no data
 * variables. The constructor resolves the nine views once. After that, the rebind cycle only sets
 * and clears a dirty flag. Views listed in sViewsWithIds are found by resource id. The root scroll
 * container (slot 0) and headerLayout (slot 1) are found through their layout tags, which the
 * constructor then clears. No variable or observed field exists, so setVariable, onFieldChange and
 * executeBindings write nothing to the views.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

public class AddressListBindingImpl extends FabRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 2 to 8
        // must match the casts in the private constructor, and slots 0 and 1 are left for the
        // tagged views.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.outer_layout, 3);
        sViewsWithIds.put(R.id.delivery_to, 4);
        sViewsWithIds.put(R.id.rv_addresses, 5);
        sViewsWithIds.put(R.id.no_addresses_found, 6);
        sViewsWithIds.put(R.id.add_new_address, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;

    public AddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the size of the bindings array, one more than the highest slot used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
        );
        // Clearing the tags after mapping stops them being read as binding markers again;
        // setRootTag then ties the root view to this binding object.
        this.headerLayout.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
}

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags under the lock consumes the pending rebind, so
            // hasPendingBindings returns false afterwards; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
