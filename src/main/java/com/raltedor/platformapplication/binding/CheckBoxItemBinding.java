/*
 * Binds a checkbox row: the checked state, the label text and the checked-change listener of one
 * CheckBox. Setters set a dirty bit and request a rebind, and executeBindings applies only the
 * changed parts, with bit 0x10 forcing all three.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

public class CheckBoxItemBinding extends com.raltedor.platformapplication.binding.CheckBoxItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: checked, 0x2: onCheckedChange, 0x8: labelText, 0x10: invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the checkbox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 95 is checked, 125 onCheckedChange, 172 subtitle and 32 labelText. A null value for
        // id 95 throws NullPointerException when unboxed to boolean.
        if (95 == variableId) {
            setChecked((boolean) variable);
        }
        else if (125 == variableId) {
            setOnCheckedChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (172 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setOnCheckedChange(android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChange) {
        this.mOnCheckedChange = OnCheckedChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so setters running during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = mChecked;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange = mOnCheckedChange;
        java.lang.String labelText = mLabelText;

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The label is written to the checkbox's own text, since CheckBox is a TextView; 0x18
            // is labelText or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, labelText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 is onCheckedChange or invalidate-all, and null as the last argument means no
            // attribute-change listener. On the first pass this runs after setChecked, so applying
            // the initial state does not reach the new listener. A later change to checked alone
            // does reach the listener already installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, onCheckedChange, null);
        }
    }
}
