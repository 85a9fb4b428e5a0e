/*
 * Binds a password-recovery form to a LoginViewModel: an e-mail checkbox, a country code picker, a
 * phone input and a submit button. The view model and isEmail are plain variables set through
 * their setters or setVariable. The phone text comes from the view model's LiveData, observed in
 * field slot 0, and each change marks bit 0x1. executeBindings copies and clears the flags under
 * the lock and updates only the groups whose bits are set. User events flow the other way, through
 * listener fields that forward to whatever view model is held when they fire.
 */
package com.raltedor.platformapplication.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;

/**
 * Binds the forgot password form: a box that switches between e-mail and phone number, the
 * country code picker shown for a phone number, the input that follows and feeds the view model,
 * and the submit button.
 * Dirty bits: 0x1 phone number, 0x2 view model, 0x4 isEmail, 0x8 a full rebind.
 */
public class ForgotPasswordV1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final CheckBox emailCheckBox;
    public final CountryCodePicker countryCodePicker;
    public final EditText phoneInput;
    public final Button submitButton;

    protected LoginViewModel mViewModel;
    protected boolean mIsEmail;
    private final ConstraintLayout mboundView0;
    /**
     * The method references are created once per binding, so every pass attaches the same objects.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = this::onEmailChecked;
    private final TextViewBindingAdapter.AfterTextChanged phoneChanged = this::onPhoneChanged;
    private final View.OnClickListener submitClickListener = this::onSubmitClick;
    private long mDirtyFlags = -1L;

    public ForgotPasswordV1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordV1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used by the phone-number LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.emailCheckBox = (CheckBox) bindings[1];
        this.countryCodePicker = (CountryCodePicker) bindings[2];
        this.phoneInput = (EditText) bindings[3];
        this.submitButton = (Button) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailCheckBox.setTag(null);
        this.countryCodePicker.setTag(null);
        this.phoneInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Unlisted ids return false. isEmail must be a non-null Boolean because it is unboxed.
        if (186 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (87 == variableId) {
            setIsEmail((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setIsEmail(boolean isEmail) {
        this.mIsEmail = isEmail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    private void onEmailChecked(CompoundButton buttonView, boolean isChecked) {
        LoginViewModel viewModel = this.mViewModel;
        // Events that arrive before a view model is set are dropped, not queued.
        if (viewModel != null) {
            viewModel.onCheckedChanged(buttonView, isChecked);
        }
    }

    private void onPhoneChanged(Editable text) {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onPhoneChanged(text);
        }
    }

    private void onSubmitClick(View view) {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the phone LiveData, whose changes arrive with field id 0. Setting 0x1 and
        // returning true makes the library schedule a rebind; any other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        // Mask 0xb covers the phone, view-model and full-rebind bits. A new view model moves the
        // registration to its LiveData. Passing the same LiveData keeps the current observation,
        // and null drops it. The LiveData is observed only once the binding has a lifecycle owner;
        // without one, the text is set once from getValue.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> phoneLive = viewModel != null ? viewModel.phoneNumberLiveData : null;
            updateLiveDataRegistration(0, phoneLive);
            // When the LiveData already holds the text on screen, the adapter's content check
            // leaves the EditText untouched, so typing that feeds back does not reset the cursor.
            TextViewBindingAdapter.setText(this.phoneInput, phoneLive != null ? phoneLive.getValue() : null);
        }
        // Mask 0xc is isEmail or full rebind. Example: a LiveData change alone gives 0x1, which
        // passes 0xb but fails 0xc and 0x8, so only the phone text is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            // An e-mail address needs no country code, so the picker is hidden for it.
            CompoundButtonBindingAdapter.setChecked(this.emailCheckBox, this.mIsEmail);
            this.countryCodePicker.setVisibility(this.mIsEmail ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners read the view model when they fire, so they are attached once.
            this.emailCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            // Only the after-text callback is given; the before and on-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, phoneChanged, null);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
}
