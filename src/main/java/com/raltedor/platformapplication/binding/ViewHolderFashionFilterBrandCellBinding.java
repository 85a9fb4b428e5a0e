/*
 * Keeps a brand check box in step with three values: its label, whether it is checked and its
 * change listener. Setters store a value, mark a dirty bit and request a rebind. executeBindings
 * takes and clears the bits and applies text, state and listener through the library's binding
 * adapters. Only the check box and its root are mapped, and the constructor does not require the
 * binding component's ViewBindings.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one brand option of the fashion filter: a check box with the brand name, its checked state
 * and the change listener.
 */
public class ViewHolderFashionFilterBrandCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private String mLabelText;

    @Nullable
    private CompoundButton.OnCheckedChangeListener mCheckedChange;

    @Nullable
    private Boolean mIsSelected;

    /**
     * Dirty bits: 0x1 labelText, 0x2 checkedChange, 0x4 isSelected, 0x8 full rebind. Starting at -1
     * marks everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionFilterBrandCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views collected; the private constructor reads indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionFilterBrandCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.checkBox = (CheckBox) bindings[1];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it is part of all three masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type throws on the cast.
        if (32 == variableId) {
            setLabelText((String) variable);
        } else if (33 == variableId) {
            setCheckedChange((CompoundButton.OnCheckedChangeListener) variable);
        } else if (95 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLabelText(@Nullable String labelText) {
        this.mLabelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener checkedChange) {
        this.mCheckedChange = checkedChange;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * A null value ends up unchecked, because executeBindings unboxes it with safeUnbox, which
     * turns null into false.
     */
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock so a concurrent setter marks a new bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A label change alone gives flags 0x1: 0x1 & 0x9 is 0x1, so the text is set, while 0x1 &
        // 0xc and 0x1 & 0xa are 0, so state and listener are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, mLabelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // On a full rebind this runs before the listener is attached further down in the same
            // pass.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnbox(mIsSelected));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The null third argument attaches no two-way binding listener; only mCheckedChange is
            // set, and a null one removes the earlier one.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedChange, null);
        }
    }
}
