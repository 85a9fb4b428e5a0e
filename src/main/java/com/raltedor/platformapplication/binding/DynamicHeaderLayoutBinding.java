/*
 * Writes a title string into the header's title view, with the logo view handed to the parent
 * class as well. setTitle stores the value and marks it dirty, and the next executeBindings pass
 * copies it into the view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;

/**
 * Binds the page header layout: the title variable goes to the title line. Dirty bits: 0x1
 * title, 0x2 a full rebind.
 */
public class DynamicHeaderLayoutBinding extends HeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo is found by id, into slot 2; the title view is found by its tag into slot
        // 1.
        sViewsWithIds.put(R.id.header_logo, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DynamicHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DynamicHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the logo from slot 2 and the title view from slot 1. There are zero
        // local fields because the title is a plain String, not observable data.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view was located by its tag, so the tag is cleared after mapping.
        this.titleText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 175 is the only id accepted, and it routes to setTitle.
        if (175 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The value is stored before the bit is marked, so two calls before a pass leave only the
        // last title to be written.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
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
        // 0x3 covers a title change (0x1) and a full rebind (0x2). The first pass after
        // construction therefore writes whatever mTitle holds, null if setTitle was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.mTitle);
        }
    }
}
