/*
 * Binds a sign-in form's views to a SignInViewModel and six further variables, using the bits of
 * mDirtyFlags to record which inputs changed since the last bind. Setters and LiveData change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock, recomputes only the derived values whose inputs changed, and pushes them
 * to the views. Eight LiveData values of the view model are observed through slots 0 to 7. User
 * input flows back through two text watchers, two checked-change listeners and one click listener,
 * all of which call into that same view model.
 */
package com.raltedor.platformapplication.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.generated.callback.BindingCheckedChangeListener;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Both callback interfaces receive events from the listener objects made in the constructor,
 * tagged with ids 1 to 3, so one onCheckedChanged and one onClick can serve several views.
 */
public class LoginFormBinding extends PhoneInputBinding implements BindingCheckedChangeListener.CheckedChangeListener, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; sViewsWithIds places four views found only by id into
        // array slots 12 to 15, after the twelve bound views in slots 0 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.btn_fb, 13);
        sViewsWithIds.put(R.id.btn_twitter, 14);
        sViewsWithIds.put(R.id.checkBox2, 15);
    }

    private final ConstraintLayout constraintRoot;
    private final CompoundButton.OnCheckedChangeListener mPhoneCheckedListener;
    private final CompoundButton.OnCheckedChangeListener mEmailCheckedListener;
    private final View.OnClickListener mClickListener;
    private EmailTextWatcher mEmailWatcher;
    private PhoneTextWatcher mPhoneWatcher;
    /**
     * Dirty bits: 1, 2, 4, 8, 16, 32, 64 and 128 mark LiveData slots 0 to 7; 256 is the error
     * message, 512 remember-me, 2048 the submit listener, 4096 the terms flag, 8192 the twitter
     * listener, 16384 the view model and 32768 a full rebind. Any non-zero value means a bind is
     * pending, and the constructor's invalidateAll replaces the initial -1 with 32768.
     */
    private long mDirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // Locates the 16 views of the layout by tag and id into one array, which the private
        // constructor then hands out to fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData slots this binding observes through
        // updateLiveDataRegistration, matching the eight cases of onFieldChange.
        super(bindingComponent, root, 8, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (Button) bindings[10], (CheckBox) bindings[2], (CheckBox) bindings[15], (ConstraintLayout) bindings[6], (CountryCodePicker) bindings[7], (EditText) bindings[8], (EditText) bindings[5], (AppCompatTextView) bindings[4], (CheckBox) bindings[3], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[11]);
        // Fails in the constructor if the data binding component is missing, since executeBindings
        // calls getViewBindings() on it for the submit-button highlight.
        ensureBindingComponentIsNotNull(ViewBindings.class);

        // Clears the tags that mapBindings used to find the views, once the views have been
        // located.
        this.submitButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.phoneLayout.setTag(null);
        this.countryPicker.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.constraintRoot = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        this.constraintRoot.setTag(null);
        this.errorText.setTag(null);
        this.termsCheckBox.setTag(null);
        this.subtitleText.setTag(null);
        this.linkText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Ids 1 and 2 route rememberCheckBox and termsCheckBox changes to onCheckedChanged, and id
        // 3 routes the submit button click to onClick; executeBindings attaches them only when the
        // full-rebind bit 32768 is set.
        mPhoneCheckedListener = new BindingCheckedChangeListener(this, 1);
        mEmailCheckedListener = new BindingCheckedChangeListener(this, 2);
        mClickListener = new ClickCallback(this, 3);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Every onChangeViewModel handler acts only on fieldId 0, the value-change event: it sets its
     * slot's dirty bit under the lock and returns true so the base binding schedules a rebind,
     * while other event ids return false. This one serves slot 3, which executeBindings registers
     * to the button text LiveData, bit 8.
     */
    private boolean onChangeViewModelHint(LiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered to the password-mode LiveData, bit 64.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered to credentialsValidLiveData, bit 2.
     */
    private boolean onChangeViewModelEmailValid(LiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered to submitEnabled, bit 128.
     */
    private boolean onChangeViewModelOtpSent(androidx.lifecycle.MediatorLiveData<Boolean> otpSent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered to otpButtonEnabledLiveData, bit 16.
     */
    private boolean onChangeViewModelPhoneSelected(LiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered to otpSubmitEnabled, bit 32.
     */
    private boolean onChangeViewModelPasswordShown(androidx.lifecycle.MediatorLiveData<Boolean> passwordShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, registered to passwordLiveData, bit 1.
     */
    private boolean onChangeViewModelEmail(LiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered to usernameLiveData, bit 4.
     */
    private boolean onChangeViewModelPassword(LiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; this uses the same lock as the setters and
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32768 alone is enough because every guard mask in
            // executeBindings includes it, so every value is recomputed and every view is set.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int fieldType) {
        // fieldId is the slot passed to updateLiveDataRegistration and fieldType is the event;
        // unknown slots return false and cause no rebind.
        switch (fieldId) {
            case 0:
                return onChangeViewModelEmail((LiveData) variable, fieldType);
            case 1:
                return onChangeViewModelEmailValid((LiveData) variable, fieldType);
            case 2:
                return onChangeViewModelPassword((LiveData) variable, fieldType);
            case 3:
                return onChangeViewModelHint((LiveData) variable, fieldType);
            case 4:
                return onChangeViewModelPhoneSelected((LiveData) variable, fieldType);
            case 5:
                return onChangeViewModelPasswordShown((androidx.lifecycle.MediatorLiveData) variable, fieldType);
            case 6:
                return onChangeViewModelEnabled((LiveData) variable, fieldType);
            case 7:
                return onChangeViewModelOtpSent((androidx.lifecycle.MediatorLiveData) variable, fieldType);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches the layout's variable ids to their setters, with 186 being the view model.
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean hasVar = true;
        if (170 == variableId) {
            setErrorMessage((String) variable);
        } else if (98 == variableId) {
            setRememberMe((Boolean) variable);
        } else if (45 == variableId) {
            setEpoxyModel((CountryCodeListener) variable);
        } else if (74 == variableId) {
            setSubmitClickListener((View.OnClickListener) variable);
        } else if (87 == variableId) {
            setTermsChecked((Boolean) variable);
        } else if (169 == variableId) {
            setTwitterClickListener((View.OnClickListener) variable);
        } else if (186 != variableId) {
            hasVar = false;
        } else {
            setViewModel((SignInViewModel) variable);
        }
        return hasVar;
    }

    public void setEpoxyModel(CountryCodeListener epoxyHandler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mEpoxyHandler = epoxyHandler;
    }

    public void setSubmitClickListener(View.OnClickListener listener) {
        // Each setter stores its value, sets its dirty bit under the lock, notifies observers with
        // the same id that setVariable uses, and requests a rebind. This one, bit 2048, reaches
        // subtitleText's click listener.
        this.mSubmitClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setTermsChecked(Boolean isChecked) {
        // Stored in mIsEmailValid; bit 4096 drives countryPicker visibility and the passwordEdit
        // hint.
        this.mIsEmailValid = isChecked;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setRememberMe(Boolean isChecked) {
        // Stored in mIsPhoneValid; bit 512 drives linkText visibility.
        this.mIsPhoneValid = isChecked;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setTwitterClickListener(View.OnClickListener listener) {
        // Stored in mOnLoginClickListener; bit 8192 sets footerText's click listener.
        this.mOnLoginClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public void setErrorMessage(String errorMessage) {
        // Stored in mCountryCode; bit 256 becomes footerText's text.
        this.mCountryCode = errorMessage;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public void setViewModel(SignInViewModel viewModel) {
        // Bit 16384 is in every view-model guard mask, so a new view model re-reads all eight
        // LiveData values, re-registers their observers and rebinds the text watchers.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Copies the field first so the null check and the call see the same view model; with no
        // view model the click is dropped. The source id is not checked, since only the submit
        // button uses this callback.
        SignInViewModel viewModel = mViewModel;
        boolean hasModel = viewModel != null;
        if (hasModel) {
            viewModel.onButtonClicked();
        }
    }

    @Override
    public final void onCheckedChanged(int mask, CompoundButton compoundButton, boolean compoundButtonBool) {
        // mask is the listener id from the constructor: 1 is rememberCheckBox, forwarding its
        // state to setOtpVisible, and 2 is termsCheckBox, forwarding to setPasswordMode. Both do
        // nothing without a view model.
        switch (mask) {
            case 1:
                SignInViewModel phoneViewModel = mViewModel;
                if ((phoneViewModel != null ? 1 : 0) != 0) {
                    phoneViewModel.setOtpVisible(compoundButtonBool);
                    return;
                }
                return;
            case 2:
                SignInViewModel viewModel = mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setPasswordMode(compoundButtonBool);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving while views are being
        // set marks fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so each pass binds one consistent snapshot.
        String errorMessage = mCountryCode;
        Boolean rememberMe = mIsPhoneValid;
        View.OnClickListener submitClickListener = mSubmitClickListener;
        Boolean termsChecked = mIsEmailValid;
        View.OnClickListener twitterClickListener = mOnLoginClickListener;
        SignInViewModel viewModel = mViewModel;

        int linkTextVisibility;
        // Mask 33280 is remember-me (512) or a full rebind. safeUnbox turns null into false, so a
        // null flag makes linkText invisible (4), while true makes it visible (0).
        if ((dirtyFlags & 33280) != 0) {
            boolean isRememberMe = ViewDataBinding.safeUnbox(rememberMe);
            if ((dirtyFlags & 33280) != 0) {
                if (isRememberMe) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }
            linkTextVisibility = !isRememberMe ? 4 : 0;
        } else {
            linkTextVisibility = 0;
        }

        String passwordEditHint;
        int countryPickerVisibility;
        // Mask 36864 is the terms flag (4096) or a full rebind. True hides countryPicker (8, gone)
        // and gives passwordEdit the R.string.email_id hint; false or null shows the picker and
        // uses R.string.phone_number_label.
        if ((dirtyFlags & 36864) != 0) {
            boolean isTermsChecked = ViewDataBinding.safeUnbox(termsChecked);
            if ((dirtyFlags & 36864) != 0) {
                if (isTermsChecked) {
                    dirtyFlags |= 536870912L;
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 268435456L;
                    dirtyFlags |= 4294967296L;
                }
            }
            countryPickerVisibility = isTermsChecked ? 8 : 0;
            passwordEditHint = isTermsChecked ? this.passwordEdit.getResources().getString(R.string.email_id) : this.passwordEdit.getResources().getString(R.string.phone_number_label);
        } else {
            passwordEditHint = null;
            countryPickerVisibility = 0;
        }

        boolean credentialsValid;
        String buttonText;
        String phoneEditHint;
        int rememberCheckBoxVisibility;
        int subtitleTextVisibility;
        int passwordEditVisibility;
        int phoneEditVisibility;
        String passwordText;
        int errorTextVisibility;
        int termsCheckBoxVisibility;
        String username;
        EmailTextWatcher emailTextWatcher;
        PhoneTextWatcher phoneTextWatcher;
        // Only view-model bits (plus its own bit) require reading the view model's live data
        if ((dirtyFlags & 49407) != 0) {
            // Mask 49152 is the view model (16384) or a full rebind. The two watcher objects are
            // created once and rebound to the current view model; a null view model yields null
            // watchers, which removes them from the fields.
            if ((dirtyFlags & 49152) != 0 && viewModel != null) {
                if (this.mEmailWatcher == null) {
                    this.mEmailWatcher = new EmailTextWatcher();
                }
                emailTextWatcher = this.mEmailWatcher.bind(viewModel);
                if (this.mPhoneWatcher == null) {
                    this.mPhoneWatcher = new PhoneTextWatcher();
                }
                phoneTextWatcher = this.mPhoneWatcher.bind(viewModel);
            } else {
                emailTextWatcher = null;
                phoneTextWatcher = null;
            }
            // Each slot block checks its own bit plus 49152. updateLiveDataRegistration moves slot
            // 0's observer to the current LiveData, or drops it when that is null, so later values
            // arrive through onFieldChange; the current value is read right away for this pass.
            if ((dirtyFlags & 49153) != 0) {
                LiveData<String> passwordLiveData = viewModel != null ? viewModel.passwordLiveData : null;
                updateLiveDataRegistration(0, passwordLiveData);
                if (passwordLiveData != null) {
                    passwordText = passwordLiveData.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
            // credentialsValid becomes false when the view model, the LiveData or its value is
            // null.
            if ((dirtyFlags & 49154) != 0) {
                LiveData<Boolean> credentialsValidLiveData = viewModel != null ? viewModel.credentialsValidLiveData : null;
                updateLiveDataRegistration(1, credentialsValidLiveData);
                credentialsValid = ViewDataBinding.safeUnbox(credentialsValidLiveData != null ? credentialsValidLiveData.getValue() : null);
            } else {
                credentialsValid = false;
            }
            if ((dirtyFlags & 49156) != 0) {
                LiveData<String> usernameLiveData = viewModel != null ? viewModel.usernameLiveData : null;
                updateLiveDataRegistration(2, usernameLiveData);
                if (usernameLiveData != null) {
                    username = usernameLiveData.getValue();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            // Slot 3 (mask 49160) supplies the submit button's text.
            if ((dirtyFlags & 49160) != 0) {
                LiveData<String> buttonTextLiveData = viewModel != null ? viewModel.getButtonTextLiveData() : null;
                updateLiveDataRegistration(3, buttonTextLiveData);
                if (buttonTextLiveData != null) {
                    buttonText = buttonTextLiveData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // One flag in slot 4 sets five views. With true, rememberCheckBox and phoneLayout are
            // invisible (4), errorText is visible (0), passwordEdit is gone (8) and phoneEdit gets
            // the R.string.request_otp_hint hint. With false or null each of these flips and the
            // hint is R.string.password.
            if ((dirtyFlags & 49168) != 0) {
                LiveData<Boolean> otpButtonEnabledLiveData = viewModel != null ? viewModel.otpButtonEnabledLiveData : null;
                updateLiveDataRegistration(4, otpButtonEnabledLiveData);
                boolean otpButtonEnabled = ViewDataBinding.safeUnbox(otpButtonEnabledLiveData != null ? otpButtonEnabledLiveData.getValue() : null);
                if ((dirtyFlags & 49168) != 0) {
                    if (otpButtonEnabled) {
                        dirtyFlags |= 131072;
                        dirtyFlags |= 524288;
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 262144;
                        dirtyFlags |= 1048576;
                        dirtyFlags |= 1073741824L;
                    }
                }
                rememberCheckBoxVisibility = otpButtonEnabled ? 4 : 0;
                errorTextVisibility = otpButtonEnabled ? 0 : 8;
                passwordEditVisibility = otpButtonEnabled ? 8 : 0;
                phoneEditHint = otpButtonEnabled ? this.phoneEdit.getResources().getString(R.string.request_otp_hint) : this.phoneEdit.getResources().getString(R.string.password);
            } else {
                phoneEditHint = null;
                rememberCheckBoxVisibility = 0;
                errorTextVisibility = 0;
                passwordEditVisibility = 0;
            }
            // Slot 5: phoneEdit is gone (8) unless the value is true.
            if ((dirtyFlags & 49184) != 0) {
                LiveData<Boolean> subLiveData = viewModel != null ? viewModel.otpSubmitEnabled : null;
                updateLiveDataRegistration(5, subLiveData);
                boolean otpSubmitEnabled = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
                if ((dirtyFlags & 49184) != 0) {
                    if (otpSubmitEnabled) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                phoneEditVisibility = !otpSubmitEnabled ? 8 : 0;
            } else {
                phoneEditVisibility = 0;
            }
            // Slot 6: subtitleText is gone (8) while password mode is true.
            if ((dirtyFlags & 49216) != 0) {
                LiveData<Boolean> passwordModeLiveData = viewModel != null ? viewModel.getPasswordModeLiveData() : null;
                updateLiveDataRegistration(6, passwordModeLiveData);
                boolean passwordMode = ViewDataBinding.safeUnbox(passwordModeLiveData != null ? passwordModeLiveData.getValue() : null);
                if ((dirtyFlags & 49216) != 0) {
                    if (passwordMode) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                subtitleTextVisibility = passwordMode ? 8 : 0;
            } else {
                subtitleTextVisibility = 0;
            }
            // Slot 7: termsCheckBox is visible when the value is true and invisible (4) otherwise,
            // null included.
            if ((dirtyFlags & 49280) != 0) {
                LiveData<Boolean> submitEnabledLiveData = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(7, submitEnabledLiveData);
                boolean submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? submitEnabledLiveData.getValue() : null);
                if ((dirtyFlags & 49280) != 0) {
                    if (submitEnabled) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                termsCheckBoxVisibility = submitEnabled ? 0 : 4;
            } else {
                termsCheckBoxVisibility = 0;
            }
        } else {
            // These are placeholders only; none reach a view, because each apply step below is
            // guarded by a mask that failed here.
            phoneEditVisibility = 0;
            buttonText = null;
            phoneEditHint = null;
            emailTextWatcher = null;
            phoneTextWatcher = null;
            passwordText = null;
            username = null;
            credentialsValid = false;
            rememberCheckBoxVisibility = 0;
            passwordEditVisibility = 0;
            errorTextVisibility = 0;
            subtitleTextVisibility = 0;
            termsCheckBoxVisibility = 0;
        }
        // Listeners are attached only on a full rebind; they dispatch by id back to this object,
        // so they never need replacing.
        if ((dirtyFlags & 32768) != 0) {
            this.submitButton.setOnClickListener(mClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, this.mPhoneCheckedListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, this.mEmailCheckedListener, null);
        }
        if ((dirtyFlags & 49160) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        // The highlight goes through the component's ViewBindings, which the constructor required
        // to be present.
        if ((dirtyFlags & 49154) != 0) {
            mBindingComponent.getViewBindings().setViewHighlight(this.submitButton, credentialsValid);
        }
        if ((dirtyFlags & 49168) != 0) {
            this.rememberCheckBox.setVisibility(rememberCheckBoxVisibility);
            this.phoneLayout.setVisibility(rememberCheckBoxVisibility);
            this.phoneEdit.setHint(phoneEditHint);
            this.passwordEdit.setVisibility(passwordEditVisibility);
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 36864) != 0) {
            this.countryPicker.setVisibility(countryPickerVisibility);
            this.passwordEdit.setHint(passwordEditHint);
        }
        // phoneEdit's text comes from slot 0 (passwordLiveData) and its watcher writes back
        // through setPasswordFromEditable, while passwordEdit pairs with slot 2 (usernameLiveData)
        // and setUsernameFromEditable.
        if ((dirtyFlags & 49153) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, passwordText);
        }
        if ((dirtyFlags & 49184) != 0) {
            this.phoneEdit.setVisibility(phoneEditVisibility);
        }
        // Watchers are swapped only when the view model changes or on a full rebind, so text edits
        // never reattach them.
        if ((dirtyFlags & 49152) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, emailTextWatcher, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, phoneTextWatcher, null);
        }
        if ((dirtyFlags & 49156) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, username);
        }
        if ((dirtyFlags & 49280) != 0) {
            this.termsCheckBox.setVisibility(termsCheckBoxVisibility);
        }
        // Bit 2048 or a full rebind; a null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 34816) != 0) {
            this.subtitleText.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 49216) != 0) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 33280) != 0) {
            this.linkText.setVisibility(linkTextVisibility);
        }
        if ((dirtyFlags & 40960) != 0) {
            this.footerText.setOnClickListener(twitterClickListener);
        }
        if ((dirtyFlags & 33024) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, errorMessage);
        }
    }

    /**
     * Forwards edits of passwordEdit to the view model's username.
     */
    public static class PhoneTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private SignInViewModel mViewModel;

        // Returns null for a null view model so no watcher gets attached
        public PhoneTextWatcher bind(SignInViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mViewModel.setUsernameFromEditable(editable);
        }
    }

    /**
     * Forwards edits of phoneEdit to the view model's password.
     */
    public static class EmailTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private SignInViewModel mViewModel;

        /**
         * Stores the view model and returns null when it is null, so no watcher is attached in
         * that case.
         */
        public EmailTextWatcher bind(SignInViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mViewModel.setPasswordFromEditable(editable);
        }
    }
}
