/*
 * Concrete v1 binding. It maps eleven views from the layout into the shared form base and routes
 * the three variable ids it knows to their setters. Each rebind runs the shared form binding, then
 * sets the sign-in text from its own variable.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;

/**
 * Binds the sign-up form of the v1 theme: the shared form bindings plus the sign-up text shown as
 * the link to the sign-in page.
 */
public class SignupPageV1Binding extends SignupFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler view at index 10 of the mapped bindings array, where the base
        // constructor reads it.
        sViewsWithIds.put(R.id.customRecyclerView, 10);
    }

    protected String mSignUpText;

    public SignupPageV1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        // Starts with a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((PlaceAddressViewModel) variable);
        } else if (167 == variableId) {
            setSignInClick((View.OnClickListener) variable);
        } else if (170 == variableId) {
            setSignUpText((String) variable);
        } else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignUpText(String signUpText) {
        this.mSignUpText = signUpText;
        // Uses the base's OWN_VARIABLE bit, 0x2000, which executeBindings tests after bindForm.
        markDirty(OWN_VARIABLE, 170);
    }

    @Override
    protected void executeBindings() {
        // Bits are cleared once, and both bindForm and the text step read this one copy.
        long dirtyFlags = takeDirtyFlags();
        bindForm(dirtyFlags);
        if ((dirtyFlags & (OWN_VARIABLE | ALL)) != 0) {
            TextViewBindingAdapter.setText(signInText, mSignUpText);
        }
    }
}
