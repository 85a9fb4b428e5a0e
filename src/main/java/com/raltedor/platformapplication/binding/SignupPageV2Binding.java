/*
 * Concrete v2 binding. It maps its views the same way as the v1 theme and reuses the shared form
 * binding. Its own variable is a flag that sets the submit button's all-caps mode after each form
 * pass.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;

/**
 * Binds the sign-up form of the v2 theme: the shared form bindings plus whether the submit button
 * shows its text in capitals.
 */
public class SignupPageV2Binding extends SignupFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 10 of the eleven mapped views is the slot the base constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.customRecyclerView, 10);
    }

    protected boolean mIsTextCaps;

    public SignupPageV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        // Starts with a full rebind, so the first pass also applies the caps flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((PlaceAddressViewModel) variable);
        } else if (167 == variableId) {
            setSignInClick((View.OnClickListener) variable);
        } else if (96 == variableId) {
            setIsTextCaps((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsTextCaps(boolean isTextCaps) {
        this.mIsTextCaps = isTextCaps;
        // Shares the OWN_VARIABLE bit with the v1 theme's text, since each subclass has only one
        // extra variable.
        markDirty(OWN_VARIABLE, 96);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = takeDirtyFlags();
        bindForm(dirtyFlags);
        if ((dirtyFlags & (OWN_VARIABLE | ALL)) != 0) {
            // Runs only when this flag changes or on a full rebind, so form-only changes leave the
            // caps setting alone.
            submitButton.setAllCaps(mIsTextCaps);
        }
    }
}
