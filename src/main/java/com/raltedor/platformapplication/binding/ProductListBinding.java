/*
 * Binds a list to an EpoxyRecyclerView inside a ConstraintLayout root, handing it to
 * ViewBindings.setRecyclerModels whenever the list is set or the binding is fully invalidated.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.bindings.ViewBindings;

import java.util.List;

public class ProductListBinding extends BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // Bit mask of the variables that changed since the last executeBindings()
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the items bit, and executeBindings tests both
            // with 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 112 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (112 == variableId) {
            setItems((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The list is passed on as given, and a null list reaches setRecyclerModels as null.
     */
    public void setItems(List items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mask under the lock means a setItems call during this pass schedules another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List items = this.items;
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getViewBindings().setRecyclerModels(recyclerView, items);
        }
    }

    /**
     * Slot 0 is the root layout and slot 1 the recycler. invalidateAll at the end makes the first
     * pass call setRecyclerModels even if setItems is never called, in which case it passes null.
     */
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[1]
        );
        ensureBindingComponentIsNotNull(ViewBindings.class);
        recyclerView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
