/*
 * Maps a row of two views, a name label and an input, so the code that builds the row can reach
 * them as fields. No values are bound: the dirty bit only records a pending full pass, and
 * executeBindings clears it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

/**
 * Binding of one custom customer field row: its name and its input, both found by id and filled
 * by the adapter. The layout has no variables.
 */
public class CustomFieldsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two view ids to slots 1 and 2 of the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field_name, 1);
        sViewsWithIds.put(R.id.et_field_value, 2);
    }

    public final TextView tvFieldName;
    public final EditText etFieldValue;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CustomFieldsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomFieldsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is bound.
        super(bindingComponent, root, 0);
        this.tvFieldName = (TextView) bindings[1];
        this.etFieldValue = (EditText) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the two inner views are found by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
