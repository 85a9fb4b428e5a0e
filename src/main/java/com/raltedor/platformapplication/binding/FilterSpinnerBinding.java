/*
 * Binds two spinners to item-selected handlers and shows or hides their container by an expanded
 * flag. Each setter stores its value, sets a dirty bit (0x1 expanded, 0x2 start handler, 0x4 end
 * handler, 0x8 full rebind) and requests a rebind. executeBindings takes and clears the bits under
 * the lock and touches only the views whose mask matches. It makes no binding-component check and
 * uses only the library's AdapterViewBindingAdapter.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.raltedor.bookhive.R;

public class FilterSpinnerBinding extends com.raltedor.platformapplication.binding.FilterBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // filter_tv and spinner_container have no binding expression and are found by id into
        // slots 3 and 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_tv, 3);
        sViewsWithIds.put(R.id.spinner_container, 4);
    }

    public FilterSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[1]
            , (Spinner) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            );
        this.startSpinner.setTag(null);
        this.endSpinner.setTag(null);
        // The spinner container gets the tag "sticky" instead of having its tag cleared, so
        // anything that reads that tag later sees this value.
        this.spinnerContainer.setTag("sticky");
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (98 == variableId) {
                // The value is unboxed to a primitive, so passing null for id 98 throws
                // NullPointerException, and a non-Boolean fails the cast.
                setExpanded((boolean) variable);
            }
            else if (49 == variableId) {
                setStartHandler((AdapterViewBindingAdapter.OnItemSelected) variable);
            }
            else if (54 == variableId) {
                setEndHandler((AdapterViewBindingAdapter.OnItemSelected) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStartHandler(@Nullable AdapterViewBindingAdapter.OnItemSelected StartHandler) {
        this.mStartHandler = StartHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setEndHandler(@Nullable AdapterViewBindingAdapter.OnItemSelected endHandler) {
        this.mEndHandler = endHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass schedule the next one.
            mDirtyFlags = 0;
        }
        int expandedViewVISIBLEViewGONE = 0;
        AdapterViewBindingAdapter.OnItemSelected startHandler = null;
        boolean expanded = false;
        AdapterViewBindingAdapter.OnItemSelected endHandler = null;

        expanded = mExpanded;
        startHandler = mStartHandler;
        endHandler = mEndHandler;
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = expanded ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Only the item-selected handler is given; the nothing-selected and attribute-changed
            // arguments are null. Mask 0xa matches a start-handler change or a full rebind, and
            // 0xc does the same for the end spinner.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.startSpinner, startHandler, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.endSpinner, endHandler, null, null);
        }
        // Example: setExpanded(true) alone gives dirty 0x1, which matches only 0x9, so the
        // container becomes VISIBLE and neither spinner listener is reset.
        if ((dirtyFlags & 0x9L) != 0) {
            this.spinnerContainer.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
