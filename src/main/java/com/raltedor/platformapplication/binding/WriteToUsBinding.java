/*
 * Binds the write-to-us row from two variables, a click listener and an address string, using
 * three dirty bits. Each setter stores its value, marks its bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and touches only the view whose
 * input changed, while invalidateAll forces both views.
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

/**
 * Binds the "write to us" row of the contact page: the address to write to, and a tap that starts
 * writing.
 */
public class WriteToUsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout writeLayout;

    @NonNull
    public final TextView emailText;

    @Nullable
    private View.OnClickListener mClickListener;

    @Nullable
    private String mEmail;

    /**
     * Dirty bits: 0x1 clickListener, 0x2 email, 0x4 full rebind. Starting at -1 marks everything,
     * until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public WriteToUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root layout at 0, which is the clickable row, and the address text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WriteToUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.writeLayout = (ConstraintLayout) bindings[0];
        this.emailText = (TextView) bindings[1];
        this.writeLayout.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so this one bit refreshes the text and the
            // listener.
            mDirtyFlags = 0x4L;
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
        // Ids 35 and 62 are the ones the matching setters notify with; other ids return false.
        if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (62 == variableId) {
            setEmail((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one lock means a setter running meanwhile marks the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is email or full rebind. For example, after setEmail alone the flags are 0x2, so
        // only the text is set and the listener stays as it was; a null email empties the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, mEmail);
        }
        // 0x5 is click listener or full rebind; a null listener removes the row's click handling.
        if ((dirtyFlags & 0x5L) != 0) {
            this.writeLayout.setOnClickListener(mClickListener);
        }
    }
}
