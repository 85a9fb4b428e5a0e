/*
 * Binds a reschedule form of a title, date and slot labels, two spinners and submit and clear
 * buttons with no bound variables, so it only supplies typed view references. The constructor maps
 * the views and marks bit 0x1 dirty, and executeBindings simply clears the flags, so
 * hasPendingBindings is true only until the first pass runs.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.raltedor.bookhive.R;

public class RescheduleBinding extends BaseRescheduleBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All seven child views are found by id at indices 1 to 7; index 0 is the root.
        sViewsWithIds.put(R.id.tv_reschedule_title, 1);
        sViewsWithIds.put(R.id.tv_preferred_date, 2);
        sViewsWithIds.put(R.id.spn_preferred_date, 3);
        sViewsWithIds.put(R.id.tv_preferred_slot, 4);
        sViewsWithIds.put(R.id.spn_preferred_slot, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Initial all-ones value is replaced by 0x1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public RescheduleBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RescheduleBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored and no id is checked; every call returns true whatever id and
            // value are passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, binding consists only of clearing the pending bits.
            mDirtyFlags = 0;
        }
    }
}
