/*
 * Fills an order header from one Order: reference number, date, status code with its colour, and
 * total. Only the order is a variable, so either setOrder or invalidateAll leads executeBindings
 * to redo all four views together. Text is set with the library adapter, while date, colour and
 * total go through the binding component's ViewBindings.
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

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Binds the header of a fashion order page: order number, date, status and total amount.
 */
public class ViewHolderFashionOrderDetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView totalText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private Order mOrder;

    /**
     * Dirty bits: 0x1 order, 0x2 full rebind. Starting at -1 marks everything, until the
     * constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionOrderDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are collected; the private constructor casts indices 0 to 4 to the root and the
        // four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionOrderDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.orderNumberText = (TextView) bindings[1];
        this.orderDateText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.totalText = (TextView) bindings[4];
        // Fails at construction when no binding component was given, since three of the four views
        // are filled through getViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of mask 0x3 in executeBindings, so it alone redoes the whole header.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not an Order throws on the cast.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            return false;
        }
        return true;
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
        // No observable fields are tracked, so changes inside an Order are not seen here; setOrder
        // must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one lock, so a setOrder during the pass marks a new bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        // These locals stay null when the order is null, so the number and status texts below are
        // cleared.
        String referenceNumber = null;
        String statusCode = null;
        Order.Status status = null;
        // Both bits, order 0x1 and full rebind 0x2, fall in 0x3, so any pending change redoes all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // A reference "A12" shows as "#A12".
                referenceNumber = "#" + order.getReferenceNumber();
                status = order.getStatus();
                if (status != null) {
                    // A null status leaves statusCode null, so the status text is cleared and no
                    // colour call is made.
                    statusCode = status.getCode();
                }
            }
            TextViewBindingAdapter.setText(this.orderNumberText, referenceNumber);
            // Called even with a null order; what the date shows then is decided by ViewBindings.
            mBindingComponent.getViewBindings().setOrderDate(this.orderDateText, order);
            TextViewBindingAdapter.setText(this.statusText, statusCode);
            if (status != null) {
                mBindingComponent.getViewBindings().setStatusTextColor(this.statusText, status);
            }
            // The total is set only for a non-null order.
            if (order != null) {
                mBindingComponent.getViewBindings().setTotalAmount(this.totalText, order);
            }
        }
    }
}
