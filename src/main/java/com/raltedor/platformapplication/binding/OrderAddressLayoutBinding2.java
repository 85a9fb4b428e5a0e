/*
 * Shows an Order in two text views: its customer name and the string form of its address. setOrder
 * and invalidateAll mark bits in mDirtyFlags and request a rebind; the next executeBindings pass
 * takes and clears the flags under the instance lock, then rewrites both texts if either bit is
 * set. A null order leaves both texts null, and an order without an address leaves only the
 * address text null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Binds the order's customer name and delivery address. Bit 0x1 is order, 0x2 a full rebind.
 */
public class OrderAddressLayoutBinding2 extends OrderAddressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 3 of the four-slot bindings array and becomes the
        // parent's first TextView; slots 1 and 2 are found from the views' binding tags.
        sViewsWithIds.put(R.id.tv_delivery_to, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public OrderAddressLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderAddressLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customerNameText.setTag(null);
        this.addressText.setTag(null);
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
        // Any other id returns false; a value that is not an Order fails the cast with
        // ClassCastException.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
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
            // Because the flags are copied and cleared under the lock, a setOrder that arrives
            // during this pass sets a new bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        // For example, setOrder alone leaves 0x1, and 0x1 & 0x3 is non-zero, so both texts are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            Address address = order != null ? order.getAddress() : null;
            TextViewBindingAdapter.setText(this.customerNameText, order != null ? order.getCustomerName() : null);
            TextViewBindingAdapter.setText(this.addressText, address != null ? address.toString() : null);
        }
    }
}
