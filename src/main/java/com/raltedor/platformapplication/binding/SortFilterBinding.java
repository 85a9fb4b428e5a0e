/*
 * Attaches sort and filter click listeners to the two tappable layouts of a sort-and-filter bar.
 * Each listener setter stores the listener, sets its bit and requests a rebind. executeBindings
 * clears the flags under the lock and reattaches only a listener whose own bit, or the full-rebind
 * bit, is set. The show-filter setter only stores its value. No view-binding helper is called, so
 * the constructor makes no binding-component check.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

public class SortFilterBinding extends SortFilterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x2 for the sort listener, 0x4 for the filter listener and 0x8 for the full rebind
     * from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Icons, labels and the divider have ids but no expressions, so they take slots 3 to 7 of
        // the eight-slot array. Slots 1 and 2 are the two clickable layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sort, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.view35, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }

    public SortFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SortFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (View) bindings[5]
        );
        // The tags served only to locate the views while the array was built, so they are cleared
        // afterwards.
        this.sortLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (165 == variableId) {
            setShowFilter((Boolean) variable);
        } else if (70 == variableId) {
            setSortClickListener((View.OnClickListener) variable);
        } else if (173 == variableId) {
            setFilterClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSortClickListener(@Nullable View.OnClickListener SortClickListener) {
        this.sortClickListener = SortClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setShowFilter(@Nullable Boolean ShowFilter) {
        this.showFilter = ShowFilter;
    }

    public void setFilterClickListener(@Nullable View.OnClickListener FilterClickListener) {
        this.filterClickListener = FilterClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter that runs mid-binding
            // re-marks its bit instead of having it wiped before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sortClickListener
        View.OnClickListener sortClickListener = this.sortClickListener;
        // filterClickListener
        View.OnClickListener filterClickListener = this.filterClickListener;
        // Example: setSortClickListener alone gives flags 0x2. Since 0x2 & 0xa is non-zero, the
        // sort layout gets the new listener. Since 0x2 & 0xc is zero, the filter layout keeps its
        // old one. A null listener is attached as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.sortLayout.setOnClickListener(sortClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.filterLayout.setOnClickListener(filterClickListener);
        }
    }
}
