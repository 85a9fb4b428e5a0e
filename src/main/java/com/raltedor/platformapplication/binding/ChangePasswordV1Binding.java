/*
 * Two-way binds a change password form to a PasswordViewModel. Each field's text comes from one of
 * three LiveData values registered in local slots 0 to 2, whose changes reach onFieldChange as
 * dirty bits. Typing flows back through afterTextChanged listeners that forward the Editable to
 * the view model, and the button calls submitPasswordChange. Setters and field changes only mark
 * bits and request a rebind; executeBindings takes and clears the bits under the lock and rewrites
 * just the affected views.
 */
package com.raltedor.platformapplication.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

/**
 * Binds the change password form of the default theme: the old, new and confirmed password fields
 * follow and feed the view model, the hint shows its password rules and the button submits. The
 * focus listener is put on the three fields. Dirty bits: 0x1 oldPassword, 0x2 newPassword, 0x4
 * confirmPassword, 0x8 view model, 0x10 focus listener, 0x20 a full rebind.
 */
public class ChangePasswordV1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final EditText oldPassword;
    public final EditText newPassword;
    public final EditText confirmPassword;
    public final TextView passwordHint;
    public final Button submitButton;

    protected PasswordViewModel mViewModel;
    protected View.OnFocusChangeListener mFocusChangeListener;
    private final ConstraintLayout mboundView0;
    /**
     * Created once per binding as method references. Each reads mViewModel when it fires, so a
     * later view model swap needs no reattachment.
     */
    private final TextViewBindingAdapter.AfterTextChanged oldPasswordChanged = this::onOldPasswordChanged;
    private final TextViewBindingAdapter.AfterTextChanged newPasswordChanged = this::onNewPasswordChanged;
    private final TextViewBindingAdapter.AfterTextChanged confirmPasswordChanged = this::onConfirmPasswordChanged;
    private final View.OnClickListener submitClickListener = this::onSubmitClick;
    private long mDirtyFlags = -1L;

    public ChangePasswordV1Binding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and the five views, all tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChangePasswordV1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each password LiveData.
        super(bindingComponent, root, 3);
        this.oldPassword = (EditText) bindings[1];
        this.newPassword = (EditText) bindings[2];
        this.confirmPassword = (EditText) bindings[3];
        this.passwordHint = (TextView) bindings[4];
        this.submitButton = (Button) bindings[5];
        // Throws when no DataBindingComponent was supplied, because executeBindings needs its
        // getViewBindings() to set the focus listener.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPassword.setTag(null);
        this.newPassword.setTag(null);
        this.confirmPassword.setTag(null);
        this.passwordHint.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so the first pass writes all views and
            // attaches the listeners.
            mDirtyFlags = 0x20L;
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
        // Only ids 186 and 72 are accepted, each routed to its setter; any other id returns false.
        if (186 == variableId) {
            setViewModel((PasswordViewModel) variable);
        } else if (72 == variableId) {
            setFocusChangeListener((View.OnFocusChangeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(PasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setFocusChangeListener(View.OnFocusChangeListener value) {
        this.mFocusChangeListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    private void onOldPasswordChanged(Editable text) {
        PasswordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Edits made while no view model is set are not forwarded.
            viewModel.onOldPasswordChanged(text);
        }
    }

    private void onNewPasswordChanged(Editable text) {
        PasswordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onNewPasswordChanged(text);
        }
    }

    private void onConfirmPasswordChanged(Editable text) {
        PasswordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onConfirmPasswordChanged(text);
        }
    }

    private void onSubmitClick(View view) {
        PasswordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // A click with no view model does nothing.
            viewModel.submitPasswordChange();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 with fieldId 0 are handled; anything else returns false and leaves the
        // flags alone.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n, so a change in newPasswordData, slot 1, sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel viewModel = this.mViewModel;
        // 0x29 is 0x1 (this LiveData), 0x8 (view model) and 0x20 (full rebind); the next two
        // blocks use 0x2a and 0x2c the same way.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<String> oldPasswordLive = viewModel != null ? viewModel.oldPasswordData : null;
            // Moves the slot 0 observer to the current LiveData, or removes it when the view model
            // is null.
            updateLiveDataRegistration(0, oldPasswordLive);
            // setText leaves the field alone when its text already matches, so a value echoed back
            // after typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.oldPassword, oldPasswordLive != null ? oldPasswordLive.getValue() : null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<String> newPasswordLive = viewModel != null ? viewModel.newPasswordData : null;
            updateLiveDataRegistration(1, newPasswordLive);
            TextViewBindingAdapter.setText(this.newPassword, newPasswordLive != null ? newPasswordLive.getValue() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<String> confirmPasswordLive = viewModel != null ? viewModel.confirmPasswordData : null;
            updateLiveDataRegistration(2, confirmPasswordLive);
            TextViewBindingAdapter.setText(this.confirmPassword, confirmPasswordLive != null ? confirmPasswordLive.getValue() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The hint is read directly rather than observed, so it refreshes only when the view
            // model is set or on a full rebind.
            TextViewBindingAdapter.setText(this.passwordHint, viewModel != null ? viewModel.getPasswordHint() : null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same listener, possibly null, goes on all three fields; the binding component
            // supplies the adapter that applies it.
            mBindingComponent.getViewBindings().setFocusListener(this.oldPassword, this.mFocusChangeListener);
            mBindingComponent.getViewBindings().setFocusListener(this.newPassword, this.mFocusChangeListener);
            mBindingComponent.getViewBindings().setFocusListener(this.confirmPassword, this.mFocusChangeListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners read the view model when they fire, so they are attached once.
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, null, null, oldPasswordChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, newPasswordChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, null, null, confirmPasswordChanged, null);
            // Attached in the same full pass as the watchers; the click reads mViewModel at the
            // moment it happens.
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
}
