/*
 * Puts a title with the order's item count above an Epoxy list that this class leaves untouched.
 * setOrder stores the order, marks bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the bits and, when either bit is set, asks the ViewBindings adapter to write the
 * my_products string with the count. The order is not observed, so changes inside it show only
 * after another setOrder or invalidateAll.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Binds the items-in-order block of an order: a heading with the count from the order, above the list the
 * Epoxy model fills. Bit 0x1 is order, 0x2 a full rebind.
 */
public class ItemsInOrderContainerV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id, as index 2; the root and title come from binding tags
        // as indexes 0 and 1, and only those two tags are cleared below.
        sViewsWithIds.put(R.id.items_epoxy, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public final TextView itemsTitle;

    public final EpoxyRecyclerView itemsEpoxy;

    @Nullable
    protected Order mOrder;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemsInOrderContainerV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemsInOrderContainerV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsTitle = (TextView) bindings[1];
        this.itemsTitle.setTag(null);
        this.itemsEpoxy = (EpoxyRecyclerView) bindings[2];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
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
            // Clearing under the same lock the setters use means a setOrder during this pass sets
            // a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an order the heading shows without a count.
            Integer count = order != null ? order.getnItems() : null;
            mBindingComponent.getViewBindings().setTitleWithCount(this.itemsTitle,
                    this.itemsTitle.getContext().getString(R.string.my_products), count);
        }
    }
}
