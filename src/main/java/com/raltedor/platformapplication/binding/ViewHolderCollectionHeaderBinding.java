/*
 * Fills a section header from four values that can each be set on their own, and all four setters
 * go through markDirty. markDirty sets a dirty bit, notifies observers of the variable id and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then touches only
 * the views tied to the bits that are set, and bit 0x10 forces all of them. The header text goes
 * through the binding component's ViewBindings, while the sub-header and the view-all link are set
 * directly, with their visibility derived from the bound values.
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

/**
 * Binds the header of a collection section: the header, an optional sub-header and the "view"
 * link, shown only when the section enables it. Dirty bits: 0x1 header, 0x2 subHeader, 0x4
 * enableViewAll, 0x8 viewAllClick, 0x10 full rebind.
 */
public class ViewHolderCollectionHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public final TextView headerText;

    public final TextView subHeaderText;

    public final TextView viewAllText;

    @Nullable
    protected String mHeader;
    @Nullable
    protected String mSubHeader;
    @Nullable
    protected Boolean mEnableViewAll;
    @Nullable
    protected View.OnClickListener mViewAllClick;

    private long mDirtyFlags = -1;

    public ViewHolderCollectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 views are the root layout and the three text views, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderCollectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings sets the header through mBindingComponent, so a component without
        // ViewBindings is rejected here.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.subHeaderText = (TextView) bindings[2];
        this.subHeaderText.setTag(null);
        this.viewAllText = (TextView) bindings[3];
        this.viewAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x10 replaces any partial bits, and 0x10 is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        // Each known id goes to its setter; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (77 == variableId) {
            setHeader((String) variable);
        } else if (177 == variableId) {
            setSubHeader((String) variable);
        } else if (63 == variableId) {
            setEnableViewAll((Boolean) variable);
        } else if (185 == variableId) {
            setViewAllClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable String header) {
        this.mHeader = header;
        markDirty(0x1L, 77);
    }

    public void setSubHeader(@Nullable String subHeader) {
        this.mSubHeader = subHeader;
        markDirty(0x2L, 177);
    }

    public void setEnableViewAll(@Nullable Boolean enableViewAll) {
        this.mEnableViewAll = enableViewAll;
        markDirty(0x4L, 63);
    }

    public void setViewAllClick(@Nullable View.OnClickListener viewAllClick) {
        this.mViewAllClick = viewAllClick;
        markDirty(0x8L, 185);
    }

    /**
     * The bit is set under the same lock that executeBindings takes, and observers are notified
     * before the rebind is requested.
     */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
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
        // 0x11 is header (0x1) or full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            mBindingComponent.getViewBindings().setCollectionHeader(headerText, mHeader);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            String subHeader = mSubHeader;
            TextViewBindingAdapter.setText(subHeaderText, subHeader);
            // A null or empty sub-header collapses the view so that it takes no space: "" gives
            // GONE and "New" gives VISIBLE.
            subHeaderText.setVisibility(subHeader == null || subHeader.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is enableViewAll or full rebind; a null value unboxes to false and hides the
            // link.
            viewAllText.setVisibility(safeUnbox(mEnableViewAll) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is viewAllClick or full rebind; the listener is set even while the link is
            // hidden, and a null listener removes the previous one.
            viewAllText.setOnClickListener(mViewAllClick);
        }
    }
}
