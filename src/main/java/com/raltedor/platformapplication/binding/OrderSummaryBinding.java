/*
 * Binds an order summary whose content is an included order_address_layout with its own binding.
 * The Order given here is forwarded to the included binding. Pending state, invalidation,
 * lifecycle owner and execution are also passed down to it, so the pair acts as one. Changes
 * raised by the included binding come back through onFieldChange and set bit 0x1.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import com.raltedor.bookhive.R;

public class OrderSummaryBinding extends com.raltedor.platformapplication.binding.OrderSummaryBindingBase {

    /**
     * The include sits at slot 1 under the root at index 0, and LAYOUT_INCLUDES gives the layout
     * resource to inflate for it.
     */
    private static final int[] LAYOUT_orderAddress = {1};
    private static final int[] LAYOUT_INCLUDES = {
            R.layout.order_address_layout};
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"order_address_layout"},
            LAYOUT_orderAddress,
            LAYOUT_INCLUDES);
        sViewsWithIds = null;
    }
    // 0x1: included address layout, 0x4: order, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the included binding is watched as field 0.
        super(bindingComponent, root, 1
            , (com.raltedor.platformapplication.binding.OrderAddressLayoutBinding) bindings[1]
            );
        // Registers the included binding as a child so its changes are reported back to this one.
        setContainedBinding(this.orderAddressLayout);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending too, even when all of its own flags
        // are clear.
        if(orderAddressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes the next pass rebind every view of the included
        // layout.
        orderAddressLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAddress((com.raltedor.platformapplication.binding.OrderAddressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAddress(com.raltedor.platformapplication.binding.OrderAddressLayoutBinding OrderAddress, int fieldId) {
        // Field id 0 is the all-properties id. Any other property change is ignored here and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderAddressLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 89 is discounted and 137 order; any other id returns false.
        if (89 == variableId) {
            setDiscounted((boolean) variable);
        }
        else if (137 == variableId) {
            setOrder((com.raltedor.platformapplication.features.order.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscounted(boolean Discounted) {
        this.mDiscounted = Discounted;
    }
    public void setOrder(com.raltedor.platformapplication.features.order.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.platformapplication.features.order.data.Order order = mOrder;

        // 0xc is order or invalidate-all; the order is handed to the child, which marks its own
        // flags.
        if ((dirtyFlags & 0xcL) != 0) {

            this.orderAddressLayout.setOrder(order);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here, so bit 0x1
        // needs no check of its own.
        executeBindingsOn(orderAddressLayout);
    }
}
