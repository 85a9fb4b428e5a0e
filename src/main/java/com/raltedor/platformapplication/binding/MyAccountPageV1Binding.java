/*
 * Shows the customer's name and e-mail in the account page header; the header image, the tab bar
 * and the content frames are left to other code. setCustomer stores the customer in the base class
 * field, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, then
 * rewrites both texts when the customer bit or the full-rebind bit is set. The customer is not
 * observed, so changes to the same Customer object appear only after another setCustomer call or
 * invalidateAll.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * Binds the account header to the customer: name and e-mail. Bit 0x1 is customer, 0x2 a full
 * rebind.
 */
public class MyAccountPageV1Binding extends AccountHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.iv_customer_image, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.orders_frame, 7);
        sViewsWithIds.put(R.id.addresses_frame, 8);
        // Seven views are found by id as indexes 3 to 9; the root, the name and the e-mail come
        // from binding tags as 0, 1 and 2, which is why only those three tags are cleared below.
        sViewsWithIds.put(R.id.password_frame, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public MyAccountPageV1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the mapped array, covering indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MyAccountPageV1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: the header layout (3)
        // and the image (4) come before the name (1) and the e-mail (2).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2], (TabLayout) bindings[5],
                (FrameLayout) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8],
                (FrameLayout) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customerName.setTag(null);
        this.customerEmail.setTag(null);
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
        // Only the customer id is taken; any other id returns false.
        if (47 == variableId) {
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomer(@Nullable Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        Customer customer = mCustomer;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null customer clears both texts rather than leaving old values on screen.
            TextViewBindingAdapter.setText(this.customerName, customer != null ? customer.getName() : null);
            TextViewBindingAdapter.setText(this.customerEmail, customer != null ? customer.getEmail() : null);
        }
    }
}
