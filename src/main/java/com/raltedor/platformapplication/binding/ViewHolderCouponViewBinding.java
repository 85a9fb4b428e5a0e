/*
 * Shows an applied coupon's name and message from the Coupon's public fields and attaches the
 * caller's remove listener to the remove button. The setters record a dirty bit and request a
 * rebind. executeBindings reads and clears the bits under the lock, then updates the texts when
 * the coupon or full-rebind bit is set and the listener when the click or full-rebind bit is set.
 * It never calls the binding component, so it does not check for ViewBindings.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.model.Coupon;

/**
 * Binds an applied coupon: its name and message, and the button that removes it. Dirty bits: 0x1
 * coupon, 0x2 removeClick, 0x4 full rebind.
 */
public class ViewHolderCouponViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public final TextView couponName;

    public final TextView couponMessage;

    public final ImageView removeButton;

    @Nullable
    protected Coupon mCoupon;
    @Nullable
    protected View.OnClickListener mRemoveClick;

    private long mDirtyFlags = -1;

    public ViewHolderCouponViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 views are the root layout, the two texts and the remove button, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderCouponViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.couponName = (TextView) bindings[1];
        this.couponName.setTag(null);
        this.couponMessage = (TextView) bindings[2];
        this.couponMessage.setTag(null);
        this.removeButton = (ImageView) bindings[3];
        this.removeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it is part of both masks in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Ids other than the coupon's and the listener's return false and change nothing.
        boolean variableSet = true;
        if (46 == variableId) {
            setCoupon((Coupon) variable);
        } else if (154 == variableId) {
            setRemoveClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setRemoveClick(@Nullable View.OnClickListener removeClick) {
        this.mRemoveClick = removeClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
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
            // Clearing the bits inside the same lock that the setters use means a change made
            // during this pass schedules a new pass and is not lost.
            mDirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        // 0x5 is coupon (0x1) or full rebind (0x4); a null coupon blanks both texts.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(couponName, coupon != null ? coupon.name : null);
            TextViewBindingAdapter.setText(couponMessage, coupon != null ? coupon.message : null);
        }
        // 0x6 is removeClick (0x2) or full rebind; a null listener leaves the button with no click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {
            removeButton.setOnClickListener(mRemoveClick);
        }
    }
}
