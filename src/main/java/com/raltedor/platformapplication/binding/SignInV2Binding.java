/*
 * Keeps the sign-in form and SignInViewModel in step in both directions. Setters store a value and
 * markDirty sets its bit and asks for a rebind; LiveData changes arrive through onFieldChange,
 * which sets the bit of the slot that changed. executeBindings snapshots the bits and redoes only
 * the groups they touch, re-registering observers when the view model changes. Typing flows back
 * through text watchers into the view model, and the submit click goes from mCallback1 to onClick
 * and then onButtonClicked.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Binds the sign-in form of the v2 theme to SignInViewModel. The username and password fields are
 * bound both ways; the button shows the view model's button text and runs its action. LiveData
 * slots: 0 username, 1 password, 2 button text, 3 credentials valid, 4 password field shown. Dirty
 * bits: 0x1 to 0x10 those slots, 0x20 viewModel, 0x40 signUpClick, 0x80 forgotPasswordClick, 0x100
 * countryValue, 0x200 isEmail, 0x400 isTextCaps, 0x800 full rebind.
 */
public class SignInV2Binding extends ViewDataBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public final CountryCodePicker countryPicker;

    public final EditText usernameEdit;

    public final EditText passwordEdit;

    public final Button submitButton;

    public final TextView forgotPasswordText;

    public final TextView signUpText;

    @Nullable
    protected SignInViewModel mViewModel;
    @Nullable
    protected View.OnClickListener mSignUpClick;
    @Nullable
    protected View.OnClickListener mForgotPasswordClick;
    @Nullable
    protected CountryCodeListener mCountryValue;
    @Nullable
    protected Boolean mIsEmail;
    protected boolean mIsTextCaps;

    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public SignInV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven mapped views: the root at index 0 and the six form views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SignInV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per LiveData; onFieldChange accepts ids 0 to 4 for the same
        // reason.
        super(bindingComponent, root, 5);
        // The highlight step calls getViewBindings on the binding component, so construction fails
        // early without one.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countryPicker = (CountryCodePicker) bindings[1];
        this.countryPicker.setTag(null);
        this.usernameEdit = (EditText) bindings[2];
        this.usernameEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.forgotPasswordText = (TextView) bindings[5];
        this.forgotPasswordText.setTag(null);
        this.signUpText = (TextView) bindings[6];
        this.signUpText.setTag(null);
        setRootTag(root);
        // Created once with id 1 and set on the submit button only on a full rebind; onClick
        // ignores the id because it is the only callback.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is inside every mask in executeBindings, so a full rebind reapplies every
            // view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((SignInViewModel) variable);
        } else if (169 == variableId) {
            setSignUpClick((View.OnClickListener) variable);
        } else if (74 == variableId) {
            setForgotPasswordClick((View.OnClickListener) variable);
        } else if (45 == variableId) {
            setCountryValue((CountryCodeListener) variable);
        } else if (87 == variableId) {
            setIsEmail((Boolean) variable);
        } else if (96 == variableId) {
            setIsTextCaps((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(0x20L, 186);
    }

    public void setSignUpClick(@Nullable View.OnClickListener signUpClick) {
        this.mSignUpClick = signUpClick;
        markDirty(0x40L, 169);
    }

    public void setForgotPasswordClick(@Nullable View.OnClickListener forgotPasswordClick) {
        this.mForgotPasswordClick = forgotPasswordClick;
        markDirty(0x80L, 74);
    }

    /**
     * Stores the listener the Epoxy model reports country changes to; no view shows it.
     */
    public void setCountryValue(@Nullable CountryCodeListener countryValue) {
        this.mCountryValue = countryValue;
        markDirty(0x100L, 45);
    }

    public void setIsEmail(@Nullable Boolean isEmail) {
        this.mIsEmail = isEmail;
        markDirty(0x200L, 87);
    }

    public void setIsTextCaps(boolean isTextCaps) {
        this.mIsTextCaps = isTextCaps;
        markDirty(0x400L, 96);
    }

    /**
     * Flags accumulate between passes: setIsEmail then setIsTextCaps before a frame leave 0x600,
     * and one pass applies both.
     */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes report field id 0, and the slot number maps to its bit by shifting:
        // slot 3, credentials valid, sets 1 << 3 = 0x8. Returning true tells ViewDataBinding to
        // schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Read once into a local; with no view model the click does nothing.
        SignInViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onButtonClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes made during the pass set bits
        // again for a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = mViewModel;
        // 0x821 is slot 0, the view model bit and the full-rebind bit; a new view model thus
        // re-reads every LiveData.
        if ((dirtyFlags & 0x821L) != 0) {
            LiveData<String> username = viewModel != null ? viewModel.usernameLiveData : null;
            // Moves the slot's observer to the new LiveData, or drops it when the value is null,
            // so an old view model stops driving these views.
            updateLiveDataRegistration(0, username);
            // The adapter returns early when the text equals what is shown, so text the watcher
            // has just pushed into the view model and that comes back through the LiveData is not
            // set again.
            TextViewBindingAdapter.setText(usernameEdit, username != null ? username.getValue() : null);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            LiveData<String> password = viewModel != null ? viewModel.passwordLiveData : null;
            updateLiveDataRegistration(1, password);
            TextViewBindingAdapter.setText(passwordEdit, password != null ? password.getValue() : null);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            LiveData<String> buttonText = viewModel != null ? viewModel.getButtonTextLiveData() : null;
            updateLiveDataRegistration(2, buttonText);
            TextViewBindingAdapter.setText(submitButton, buttonText != null ? buttonText.getValue() : null);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            LiveData<Boolean> credentialsValid = viewModel != null ? viewModel.credentialsValidLiveData : null;
            updateLiveDataRegistration(3, credentialsValid);
            // safeUnbox turns a missing value into false, so the button is unhighlighted until
            // credentials are reported valid.
            mBindingComponent.getViewBindings().setViewHighlight(submitButton,
                    safeUnbox(credentialsValid != null ? credentialsValid.getValue() : null));
        }
        if ((dirtyFlags & 0x830L) != 0) {
            // The password field shows only when the view model asks for it (not while an OTP is
            // still to be requested).
            LiveData<Boolean> passwordShown = viewModel != null ? viewModel.otpSubmitEnabled : null;
            updateLiveDataRegistration(4, passwordShown);
            boolean shown = safeUnbox(passwordShown != null ? passwordShown.getValue() : null);
            // GONE, not INVISIBLE, so the hidden field takes no space.
            passwordEdit.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Watchers change only with the view model or on a full rebind; the third argument is
            // the after-change callback, and a null view model removes it.
            TextViewBindingAdapter.setTextWatcher(usernameEdit, null, null,
                    viewModel != null ? viewModel::setUsernameFromEditable : null, null);
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null,
                    viewModel != null ? viewModel::setPasswordFromEditable : null, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Null counts as false, which shows the country picker and the phone number hint.
            boolean isEmail = safeUnbox(mIsEmail);
            countryPicker.setVisibility(isEmail ? View.GONE : View.VISIBLE);
            usernameEdit.setHint(isEmail ? R.string.email_id : R.string.phone_number_label);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            submitButton.setAllCaps(mIsTextCaps);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // mCallback1 never changes, so this is set only on a full rebind.
            submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // 0x840: a new listener, null included, replaces the old one on the next pass.
            signUpText.setOnClickListener(mSignUpClick);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            forgotPasswordText.setOnClickListener(mForgotPasswordClick);
        }
    }
}
