/*
 * Holds the sign-in list view, found by id, and stores the CountryCodeListener handed in as a
 * layout variable. No view is written from any variable, so a pass only clears the single dirty
 * bit set by invalidateAll.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

/**
 * Binds the sign-in page: the list of sign-in form models, found by id, and the page that hears
 * country code picks.
 */
public class ActivitySignInBinding extends EpoxyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is looked up by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.sign_in_epoxy, 1);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots, root and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets a bit here, so the flag is either 0x1 or cleared.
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
        // Id 34 is the only accepted variable; others return false.
        if (34 == variableId) {
            setCountryCodeListener((CountryCodeListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the page that hears country code picks; the form models in the list report to it.
     */
    @Override
    public void setCountryCodeListener(CountryCodeListener countryCodeListener) {
        // Stored without setting a dirty bit, notifying observers or requesting a rebind; no pass
        // reads it.
        this.countryCodeListener = countryCodeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
