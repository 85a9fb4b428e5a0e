/*
 * Attaches the reset and apply click listeners to the two buttons of the price range sheet. Each
 * setter stores its listener in the base class field, sets its own dirty bit and requests a
 * rebind. executeBindings then sets only the listeners whose bit, or the full-rebind bit, is up.
 * The min and max price fields are passed to the base class and are not bound here.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

/**
 * Binds the reset and apply handlers of the price range sheet. Bit 0x1 is onResetClick, 0x2
 * onApplyClick, 0x4 a full rebind.
 */
public class LayoutPriceSortBinding extends PriceSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_min_price, 3);
        // The two price fields are found by id as indexes 3 and 4; the root and the buttons come
        // from binding tags as 0, 1 and 2.
        sViewsWithIds.put(R.id.et_max_price, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public LayoutPriceSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPriceSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: the two price fields first, then the two
        // buttons.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4],
                (Button) bindings[1], (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetButton.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Both listener ids are routed to their setters; any other id returns false.
        if (124 == variableId) {
            setOnResetClick((View.OnClickListener) variable);
        } else if (123 == variableId) {
            setOnApplyClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnResetClick(@Nullable View.OnClickListener onResetClick) {
        this.mOnResetClick = onResetClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setOnApplyClick(@Nullable View.OnClickListener onApplyClick) {
        this.mOnApplyClick = onApplyClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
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
        // 0x5 is the reset bit plus the full-rebind bit. After setOnApplyClick alone the flags are
        // 0x2: 0x2 & 0x5 is 0, so the reset button is left as it was, while 0x2 & 0x6 is non-zero,
        // so the apply listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed through as is, which removes any earlier listener from the
            // button.
            this.resetButton.setOnClickListener(mOnResetClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.applyButton.setOnClickListener(mOnApplyClick);
        }
    }
}
