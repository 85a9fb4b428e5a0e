/*
 * Hooks the clear button of a locality search page to a handler that asks the current
 * SelectLocalityFragment to empty its search text. The search field and the location icon are
 * found by id and passed to the base class, while the clear button is found by tag and gets its
 * listener during a full rebind. Setting the fragment only stores it and sets a bit, and the
 * handler reads the field when the user clicks.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

/**
 * Binds the select locality page: a click on the clear button empties the search field through
 * the fragment. Dirty bits: 0x1 fragment, 0x2 a full rebind.
 */
public class ActivitySelectLocalityBinding extends SelectLocalityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The search field and the current location icon go to slots 2 and 3; the clear button in
        // slot 1 is found by its binding tag.
        sViewsWithIds.put(R.id.et_search_locality, 2);
        sViewsWithIds.put(R.id.iv_current_location, 3);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Created once per binding, so every full rebind attaches the same listener object.
     */
    private final View.OnClickListener clearClickListener = this::onClearClick;
    private long mDirtyFlags = -1L;

    public ActivitySelectLocalityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectLocalityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that makes executeBindings attach the listener.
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
        // Id 70 is the fragment variable; any other id returns false.
        if (70 == variableId) {
            setFragment((SelectLocalityFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(SelectLocalityFragment fragment) {
        this.mFragment = fragment;
        // Bit 0x1 keeps hasPendingBindings true until the next pass, which does not test it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * With no fragment set the click is dropped.
     */
    private void onClearClick(View view) {
        // Read once into a local so the null check and the call use the same fragment.
        SelectLocalityFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.clearSearchText();
        }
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
        // The listener reads the fragment at click time, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(clearClickListener);
        }
    }
}
