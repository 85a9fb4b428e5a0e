/*
 * Shows a version string in the splash label; the logo is found by id and the root layout is
 * passed to the base as contentLayout. setVersion sets bit 0x1 and requests a rebind, while
 * setViewModel only stores the model. A pass writes the label when the version bit or the
 * full-rebind bit is set.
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
import com.raltedor.platformapplication.viewmodels.MainViewModel;

/**
 * Binds the splash screen: the logo and the version line under it. Dirty bits: 0x1 version, 0x4
 * a full rebind.
 */
public class ActivitySplashBinding extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo is found by id in slot 2; the root and the label are slots 0 and 1.
        sViewsWithIds.put(R.id.splash_logo, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the base as contentLayout, so the tag cleared below on
        // contentLayout is the root's own, before setRootTag marks it.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);
        this.contentLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches the 0x5 mask, so the first pass writes the label with whatever version
            // is stored, null if none yet.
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 181 and 190 map to the version and the view model; any other id returns false.
        if (181 == variableId) {
            setVersion((String) variable);
        } else if (190 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVersion(String version) {
        // The version is kept in the base field text, which executeBindings writes to the label.
        this.text = version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Stores the view model; the splash views show nothing from it.
     */
    @Override
    public void setViewModel(MainViewModel viewModel) {
        // Unlike setVersion, no bit is set and no rebind is requested.
        this.data = viewModel;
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
        // 0x5 means version or full rebind. Example: setVersion after the first pass leaves 0x1,
        // 0x1 & 0x5 = 0x1, so the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, this.text);
        }
    }
}
