/*
 * Binds a registration form to a CustomerLookupViewModel in both directions. Six MutableLiveData
 * fields of the view model are observed through local slots 0 to 5, each owning a dirty bit, and
 * executeBindings re-reads and writes into its EditText only those whose bits are set. Six inverse
 * listeners, attached as text watchers, copy edits back into the same LiveData. The sign-up and
 * login buttons share one ClickCallback route into onClick, which calls sendOtp or lookupCustomer
 * on the view model. A full invalidation (bit 0x100) also installs the listeners, the watchers and
 * the linked terms text.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.CustomerLookupViewModel;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class RegistrationBinding extends AddressFormBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views filling slots 11 to 34 of the 35-slot bindings array; the constructor casts
     * them together with the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.tv_username, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.btn_fb, 14);
        sViewsWithIds.put(R.id.btn_twitter, 15);
        sViewsWithIds.put(R.id.tv_last_name, 16);
        sViewsWithIds.put(R.id.tv_email_id, 17);
        sViewsWithIds.put(R.id.tv_phone_no, 18);
        sViewsWithIds.put(R.id.country_code_cl, 19);
        sViewsWithIds.put(R.id.country_code_dropdown, 20);
        sViewsWithIds.put(R.id.tv_otp, 21);
        sViewsWithIds.put(R.id.guideline_end, 22);
        sViewsWithIds.put(R.id.tv_password, 23);
        sViewsWithIds.put(R.id.tv_pwd_instruction, 24);
        sViewsWithIds.put(R.id.cb_tamimi_member, 25);
        sViewsWithIds.put(R.id.cb_subscribe, 26);
        sViewsWithIds.put(R.id.tv_address, 27);
        sViewsWithIds.put(R.id.et_address, 28);
        sViewsWithIds.put(R.id.tv_landmark, 29);
        sViewsWithIds.put(R.id.et_landmark, 30);
        sViewsWithIds.put(R.id.tv_city, 31);
        sViewsWithIds.put(R.id.et_city, 32);
        sViewsWithIds.put(R.id.tv_pincode, 33);
        sViewsWithIds.put(R.id.et_pincode, 34);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Both are ClickCallback instances made in the constructor: sign-up carries source id 2 and
     * login id 1, which onClick turns into view-model calls.
     */
    @Nullable
    private final View.OnClickListener signUpClickListener;
    @Nullable
    private final View.OnClickListener loginClickListener;

    /**
     * Starts with all bits set so the binding reports pending work before its first pass; bits 0x1
     * to 0x20 belong to LiveData slots 0 to 5, 0x40 to the view model, 0x80 to the footer click
     * listener and 0x100 to a full invalidation.
     */
    private long dirtyFlags = -1L;

    public RegistrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 35 view slots that the private constructor casts and passes to the
        // parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six observed local fields, matching the six updateLiveDataRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 6
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (Button) bindings[7]
        , (Button) bindings[4]
        , (CheckBox) bindings[26]
        , (CheckBox) bindings[25]
        , (ConstraintLayout) bindings[19]
        , (CountryCodePicker) bindings[20]
        , (EditText) bindings[28]
        , (AutoCompleteTextView) bindings[32]
        , (EditText) bindings[3]
        , (AutoCompleteTextView) bindings[30]
        , (EditText) bindings[2]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        , (EditText) bindings[6]
        , (AutoCompleteTextView) bindings[34]
        , (EditText) bindings[1]
        , (Guideline) bindings[22]
        , (NestedScrollView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[27]
        , (TextView) bindings[31]
        , (TextView) bindings[17]
        , (TextView) bindings[29]
        , (TextView) bindings[16]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[18]
        , (TextView) bindings[33]
        , (TextView) bindings[24]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        );
        // Fails at construction when no binding component was supplied, since executeBindings
        // takes ViewBindings from it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.signUpButton.setTag(null);
        this.loginButton.setTag(null);
        this.nationalityEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.genderEdit.setTag(null);
        this.referenceEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alreadyHaveAccountText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so both callbacks exist when the first full pass attaches
        // them to the buttons.
        this.signUpClickListener = new ClickCallback(this,  2);
        this.loginClickListener = new ClickCallback(this,  1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask executeBindings tests, 0x17f included, so the whole form
            // is rebound.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object observable, int pos) {
        // The index is the slot given to updateLiveDataRegistration: 0 holds
        // viewModel.firstNameText, 1 genderText, 2 referenceText, 3 lastNameText, 4 phoneText and
        // 5 nationalityText, and each handler sets that slot's bit whatever its name says.
        // Returning true lets the base class request a rebind; an unknown slot returns false and
        // marks nothing.
        switch (variableId) {
            case 0 :
                return onAddressChanged((MutableLiveData<String>) observable, pos);
            case 1 :
                return onCityChanged((MutableLiveData<String>) observable, pos);
            case 2 :
                return onPhoneChanged((MutableLiveData<String>) observable, pos);
            case 3 :
                return onLandmarkChanged((MutableLiveData<String>) observable, pos);
            case 4 :
                return onPasswordChanged((MutableLiveData<String>) observable, pos);
            case 5 :
                return onPincodeChanged((MutableLiveData<String>) observable, pos);
        }
        return false;
    }

    private boolean onPincodeChanged(MutableLiveData<String> viewModelReferenceText, int mask) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks bit 0x20
        // (slot 5, nationalityText, rebound under mask 0x160); any other id returns false with no
        // rebind.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onAddressChanged(MutableLiveData<String> viewModelNationalityText, int mask) {
        // Bit 0x1 is slot 0, firstNameText, rebound under mask 0x141.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onLandmarkChanged(MutableLiveData<String> viewModelLastNameText, int mask) {
        // Bit 0x8 is slot 3, lastNameText, rebound under mask 0x148.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onCityChanged(MutableLiveData<String> viewModelGenderText, int mask) {
        // Bit 0x2 is slot 1, genderText, rebound under mask 0x142.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onPhoneChanged(MutableLiveData<String> viewModelPhoneText, int mask) {
        // Bit 0x4 is slot 2, referenceText, rebound under mask 0x144.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<String> viewModelFirstNameText, int mask) {
        // Bit 0x10 is slot 4, phoneText, rebound under mask 0x150.
        switch (mask) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 190 and 167 are accepted; any other returns false so the caller knows it is not
        // a variable of this binding.
        if (190 == variableId) {
            setViewModel((CustomerLookupViewModel) variable);
        } else if (167 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x80 is tested only by mask 0x180, which attaches this listener to
        // alreadyHaveAccountText.
        this.footerClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CustomerLookupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 sits in every LiveData mask (0x141 through 0x160), so a new view model
            // makes executeBindings re-read all six LiveData fields and move each slot's observer
            // to the new instances.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        boolean clickListener;
        @Nullable CustomerLookupViewModel viewModel;
        clickListener = false;
        // sourceId is the id given to the ClickCallback: 1 from the login button runs
        // lookupCustomer, 2 from the sign-up button runs sendOtp; with no view model, or with any
        // other id, the click does nothing.
        switch(sourceId)
        {
            case 1: {
                // viewModel != null
                viewModel = this.viewModel;
                clickListener = (viewModel) != (null);
                if (clickListener) {
                    viewModel.lookupCustomer();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModel = this.viewModel;
                clickListener = (viewModel) != (null);
                if (clickListener) {
                    viewModel.sendOtp();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field declarations
        @Nullable CustomerLookupViewModel viewModel;
        @Nullable View.OnClickListener clickListener;
        @Nullable MutableLiveData<String> viewModelReferenceText = null;
        @Nullable String viewModelReferenceTextValue = null;
        @Nullable String nationalityTextViewModelNationalityText = null;
        @Nullable MutableLiveData<String> viewModelLastNameText = null;
        @Nullable String genderTextViewModelGenderText = null;
        @Nullable MutableLiveData<String> viewModelPhoneText = null;
        @Nullable String firstNameTextViewModelFirstNameText = null;
        @Nullable MutableLiveData<String> viewModelGenderText = null;
        @Nullable MutableLiveData<String> viewModelFirstNameText = null;
        @Nullable MutableLiveData<String> viewModelNationalityText = null;
        @Nullable String lastNameTextViewModelLastNameText = null;
        @Nullable String phoneTextViewModelPhoneText = null;
        // inflate field values
        viewModel = this.viewModel;
        clickListener = this.footerClickListener;
        // 0x17f is the union of the six LiveData bits, the view-model bit 0x40 and 0x100, so only
        // a footer-listener change on its own (0x80) skips this block.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // read viewModel.firstNameText
                viewModelFirstNameText = null;
                if (viewModel != null) {
                    viewModelFirstNameText = viewModel.firstNameText;
                }
                // Points slot 0 at the current LiveData, so its later value changes return through
                // onFieldChange as slot 0 and set bit 0x1; the five blocks below do the same for
                // slots 1 to 5.
                updateLiveDataRegistration(0, viewModelFirstNameText);
                // With no view model or a null LiveData the value stays null and is written as
                // null below.
                if (viewModelFirstNameText != null) {
                    // read viewModel.firstNameText.getValue()
                    firstNameTextViewModelFirstNameText = viewModelFirstNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read viewModel.genderText
                viewModelGenderText = null;
                if (viewModel != null) {
                    viewModelGenderText = viewModel.genderText;
                }
                updateLiveDataRegistration(1, viewModelGenderText);
                if (viewModelGenderText != null) {
                    // read viewModel.genderText.getValue()
                    genderTextViewModelGenderText = viewModelGenderText.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.referenceText
                viewModelReferenceText = null;
                if (viewModel != null) {
                    viewModelReferenceText = viewModel.referenceText;
                }
                updateLiveDataRegistration(2, viewModelReferenceText);
                if (viewModelReferenceText != null) {
                    // read viewModel.referenceText.getValue()
                    viewModelReferenceTextValue = viewModelReferenceText.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read viewModel.lastNameText
                viewModelLastNameText = null;
                if (viewModel != null) {
                    viewModelLastNameText = viewModel.lastNameText;
                }
                updateLiveDataRegistration(3, viewModelLastNameText);
                if (viewModelLastNameText != null) {
                    // read viewModel.lastNameText.getValue()
                    lastNameTextViewModelLastNameText = viewModelLastNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read viewModel.phoneText
                viewModelPhoneText = null;
                if (viewModel != null) {
                    viewModelPhoneText = viewModel.phoneText;
                }
                updateLiveDataRegistration(4, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.getValue()
                    phoneTextViewModelPhoneText = viewModelPhoneText.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read viewModel.nationalityText
                viewModelNationalityText = null;
                if (viewModel != null) {
                    viewModelNationalityText = viewModel.nationalityText;
                }
                updateLiveDataRegistration(5, viewModelNationalityText);
                if (viewModelNationalityText != null) {
                    // read viewModel.nationalityText.getValue()
                    nationalityTextViewModelNationalityText = viewModelNationalityText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.alreadyHaveAccountText.setOnClickListener(clickListener);
        }
        // Installed only on a full invalidation: the two button callbacks, six text watchers whose
        // text-change step calls the matching inverse listener, and the terms text.
        if ((dirtyFlags &  0x100L) != 0) {
            this.signUpButton.setOnClickListener(signUpClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            // Each watcher feeds the LiveData its EditText is bound to: nationalityEdit to
            // nationalityText, lastNameEdit to lastNameText, genderEdit to genderText,
            // referenceEdit to referenceText, phoneEdit to phoneText and firstNameEdit to
            // firstNameText.
            TextViewBindingAdapter.setTextWatcher(this.nationalityEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , addressListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , landmarkListener);
            TextViewBindingAdapter.setTextWatcher(this.genderEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , cityListener);
            TextViewBindingAdapter.setTextWatcher(this.referenceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , pincodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , passwordListener);
            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            TextView termsText = this.termsText;
            // setLinkedText receives the whole t_and_c string array, read from the terms view's
            // own resources.
            viewBindings.setLinkedText(termsText
                , termsText.getResources().getStringArray(R.array.t_and_c));
        }
        // Each field is written only when its slot bit, 0x40 or 0x100 is set;
        // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
        // which ends the edit, listener, LiveData, setText round trip without moving the cursor.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityEdit, nationalityTextViewModelNationalityText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, lastNameTextViewModelLastNameText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.genderEdit, genderTextViewModelGenderText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.referenceEdit, viewModelReferenceTextValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneTextViewModelPhoneText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEdit, firstNameTextViewModelFirstNameText);
        }
    }
    /**
     * Return path for firstNameEdit: copies its current text into viewModel.firstNameText and does
     * nothing while the view model or that LiveData is null; setValue fires the slot 0 observer,
     * and the following setText finds the same text.
     */
    @NonNull
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstNameEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            // The 1/0 comparisons are plain null tests.
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> firstNameText = viewModel.firstNameText;
                if ((firstNameText == null ? 0 : 1) != 0) {
                    // setValue is LiveData's main-thread setter, which matches text watchers
                    // running on the UI thread.
                    firstNameText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern: nationalityEdit text into nationalityText, observed in slot 5.
     */
    @NonNull
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nationalityEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> nationalityText = viewModel.nationalityText;
                if ((nationalityText == null ? 0 : 1) != 0) {
                    nationalityText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern: genderEdit text into genderText, observed in slot 1.
     */
    @NonNull
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(genderEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> genderText = viewModel.genderText;
                if ((genderText == null ? 0 : 1) != 0) {
                    genderText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern: lastNameEdit text into lastNameText, observed in slot 3.
     */
    @NonNull
    private InverseBindingListener landmarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(lastNameEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> lastNameText = viewModel.lastNameText;
                if ((lastNameText == null ? 0 : 1) != 0) {
                    lastNameText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern: phoneEdit text into phoneText, observed in slot 4.
     */
    @NonNull
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> phoneText = viewModel.phoneText;
                if ((phoneText == null ? 0 : 1) != 0) {
                    phoneText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern: referenceEdit text into referenceText, observed in slot 2.
     */
    @NonNull
    private InverseBindingListener pincodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(referenceEdit);
            CustomerLookupViewModel viewModel = RegistrationBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> referenceText = viewModel.referenceText;
                if ((referenceText == null ? 0 : 1) != 0) {
                    referenceText.setValue(value);
                }
            }
        }
    };
}
