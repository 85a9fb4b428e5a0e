/*
 * Keeps one filter option row in step with a selection item, a checked-change listener and a row
 * click listener. Setters store a value, mark a dirty bit and request a rebind. executeBindings
 * takes and clears the bits. The check box's text, state and listener are applied together in one
 * block, while the row's click listener is set on its own.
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

import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;

/**
 * Binds one option of a filter group: a check box with the option name and its selected state; a
 * change goes to the listener and a tap on the row to the toggle listener.
 */
public class ViewHolderFilterSelectionViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private CompoundButton.OnCheckedChangeListener mCheckedChange;

    @Nullable
    private FilterSelectionItem mFilterSelectionItem;

    @Nullable
    private View.OnClickListener mOnClickToggle;

    /**
     * Dirty bits: 0x1 checkedChange, 0x2 filterSelectionItem, 0x4 onClickToggle, 0x8 full rebind.
     * Starting at -1 marks everything, until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFilterSelectionViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are collected: index 0 is the root row and index 1 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderFilterSelectionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Leaves only the full-rebind bit, which both masks in executeBindings include.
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
        // Returns false for other ids; a wrong value type throws on the cast.
        if (33 == variableId) {
            setCheckedChange((CompoundButton.OnCheckedChangeListener) variable);
        } else if (71 == variableId) {
            setFilterSelectionItem((FilterSelectionItem) variable);
        } else if (129 == variableId) {
            setOnClickToggle((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener checkedChange) {
        this.mCheckedChange = checkedChange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The item supplies both the name and the checked state, so setting it rebinds the check box
     * as a whole.
     */
    public void setFilterSelectionItem(@Nullable FilterSelectionItem filterSelectionItem) {
        this.mFilterSelectionItem = filterSelectionItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setOnClickToggle(@Nullable View.OnClickListener onClickToggle) {
        this.mOnClickToggle = onClickToggle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; a change to the item's selected flag shows only
        // after the item is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so a setter during this pass marks a new bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterSelectionItem item = mFilterSelectionItem;
        // Mask 0xb covers listener 0x1, item 0x2 and full rebind 0x8. Changing only the listener
        // gives 0x1 & 0xb = 0x1, so the whole block runs and text and state are set again from the
        // same item.
        if ((dirtyFlags & 0xbL) != 0) {
            // The listener is detached while the state is set, so binding does not report a change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, null);
            // With a null item the text and state keep what they showed, yet the listener is still
            // attached below.
            if (item != null) {
                // An item with null data clears the text.
                TextViewBindingAdapter.setText(this.checkBox, item.getData() != null ? item.getData().getName() : null);
                CompoundButtonBindingAdapter.setChecked(this.checkBox, item.isSelected);
            }
            // The null third argument attaches no two-way binding listener; a null mCheckedChange
            // leaves no listener attached.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedChange, null);
        }
        // Mask 0xc is toggle 0x4 plus full rebind 0x8; the tap target is the whole row, not the
        // check box.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(mOnClickToggle);
        }
    }
}
