/*
 * Two-way binds a four-field password reset form to a FormSubmitViewModel. From model to view:
 * when the view model or one of its four MutableLiveData texts changes, executeBindings
 * re-registers the LiveData in its slot and writes the LiveData's value into the matching
 * EditText. From view to model: text watchers attached on the full rebind call
 * InverseBindingListeners, which copy the typed text back into the same LiveData of whichever view
 * model is current. The two buttons call submit and saveDetails on the current view model and do
 * nothing while none is set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.FormSubmitViewModel;

/**
 * Binds the forgot-password form to its view model: the phone number, the OTP, the new password
 * and its confirmation are two-way bound to the view model's texts, the first button asks for an
 * OTP and the second resets the password.
 */
public class VisionForgotPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the country code picker is found by id rather than by tag; it takes index 7, after
        // the tagged views, and no variable is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_code_picker, 7);
    }

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText otpEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final Button requestOtpButton;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private FormSubmitViewModel mViewModel;

    /**
     * Dirty bits: 0x1 to 0x8 the LiveData slots 0 to 3 (phone, OTP, password, confirmation), 0x10
     * the view model, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public VisionForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views: the root at 0, the tagged fields and buttons at 1 to 6, and the picker at 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VisionForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, matching the indices of updateLiveDataRegistration below.
        super(bindingComponent, root, 4);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.phoneEdit = (EditText) bindings[1];
        this.otpEdit = (EditText) bindings[2];
        this.passwordEdit = (EditText) bindings[3];
        this.confirmPasswordEdit = (EditText) bindings[4];
        this.requestOtpButton = (Button) bindings[5];
        this.resetButton = (Button) bindings[6];
        this.countryCodePicker = (CountryCodePicker) bindings[7];
        this.mboundView0.setTag(null);
        this.phoneEdit.setTag(null);
        this.otpEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.requestOtpButton.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so this one bit refreshes all four texts
            // and attaches the watchers and button listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 186 is the id setViewModel notifies with; any other id is refused with false.
        if (186 == variableId) {
            setViewModel((FormSubmitViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable FormSubmitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four text masks, because the view model supplies every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * A new value in one of the observed texts marks its slot dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0; other field ids or slots outside 0 to 3 are
        // ignored. For example, a new value in slot 2 sets 1 << 2 = 0x4, the password bit, so only
        // the 0x34 block runs.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class the change needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four blocks and their registrations use the same view model.
        FormSubmitViewModel viewModel = mViewModel;
        // Each text is read again when its slot, the view model or everything changed; registering
        // the current LiveData moves the observer onto it (null stops observing).
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 is slot 0, the view model or full rebind.
            MutableLiveData<String> phone = viewModel != null ? viewModel.emailText : null;
            updateLiveDataRegistration(0, phone);
            // setText leaves the field alone when its text already matches. So a value that just
            // came from the watcher does not reset the text or move the cursor.
            TextViewBindingAdapter.setText(this.phoneEdit, phone != null ? phone.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // 0x32 is slot 1, the view model or full rebind.
            MutableLiveData<String> otp = viewModel != null ? viewModel.phoneText : null;
            updateLiveDataRegistration(1, otp);
            TextViewBindingAdapter.setText(this.otpEdit, otp != null ? otp.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // 0x34 is slot 2, the view model or full rebind.
            MutableLiveData<String> password = viewModel != null ? viewModel.cityText : null;
            updateLiveDataRegistration(2, password);
            TextViewBindingAdapter.setText(this.passwordEdit, password != null ? password.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // 0x38 is slot 3, the view model or full rebind.
            MutableLiveData<String> confirmation = viewModel != null ? viewModel.stateText : null;
            updateLiveDataRegistration(3, confirmation);
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmation != null ? confirmation.getValue() : null);
        }
        // The watchers and button callbacks never change, so they are attached on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // The last argument is the inverse listener, which the adapter calls on each text
            // change. So every keystroke is copied into the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.otpEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmationListener);
            // The lambdas read mViewModel at click time, so a view model set later is used without
            // attaching them again.
            this.requestOtpButton.setOnClickListener(view -> {
                FormSubmitViewModel model = mViewModel;
                if (model != null) {
                    model.submit();
                }
            });
            this.resetButton.setOnClickListener(view -> {
                FormSubmitViewModel model = mViewModel;
                if (model != null) {
                    model.saveDetails();
                }
            });
        }
    }

    /**
     * Copies what the user typed into the view model's text; nothing happens without a view model.
     */
    private static void copyText(EditText edit, @Nullable MutableLiveData<String> target) {
        if (target != null) {
            // setValue needs the main thread, where text watchers run. The new value returns
            // through onFieldChange and executeBindings, where the unchanged text is left alone.
            target.setValue(TextViewBindingAdapter.getTextString(edit));
        }
    }

    @NonNull
    private final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read on each change rather than captured, so the copy follows the
            // current view model.
            copyText(phoneEdit, mViewModel != null ? mViewModel.emailText : null);
        }
    };

    @NonNull
    private final InverseBindingListener otpListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            copyText(otpEdit, mViewModel != null ? mViewModel.phoneText : null);
        }
    };

    @NonNull
    private final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            copyText(passwordEdit, mViewModel != null ? mViewModel.cityText : null);
        }
    };

    @NonNull
    private final InverseBindingListener confirmationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            copyText(confirmPasswordEdit, mViewModel != null ? mViewModel.stateText : null);
        }
    };
}
