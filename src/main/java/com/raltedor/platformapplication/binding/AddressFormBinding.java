/*
 * Holds the view references for a form screen with two buttons, two check boxes, a country-code
 * picker, several text and auto-complete inputs, a scroll view and a set of labels, plus two
 * bindable values: a click listener and a CustomerLookupViewModel. A concrete subclass passes the
 * views into the protected constructor, which stores each in a public final field. The subclass
 * also implements the two abstract setters, and the values they set are kept in protected fields
 * it can read when binding. Callers reach the views through the public fields and supply the
 * listener and view model through the setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.raltedor.platformapplication.auth.viewmodel.CustomerLookupViewModel;

/**
 * Abstract because the setters and the binding logic belong to a subclass; this type only fixes
 * the field set that callers rely on.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
    public final ConstraintLayout formLayout;
    public final ConstraintLayout contentLayout;
    public final Button signUpButton;
    public final Button loginButton;
    public final CheckBox defaultCheckBox;
    public final CheckBox billingCheckBox;
    public final ConstraintLayout phoneLayout;
    public final CountryCodePicker countryCodePicker;
    public final EditText phoneInput;
    public final AutoCompleteTextView cityInput;
    public final EditText genderEdit;
    public final AutoCompleteTextView stateInput;
    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final EditText referenceEdit;
    public final EditText nationalityEdit;
    public final AutoCompleteTextView countryInput;
    public final EditText phoneEdit;
    public final Guideline guideline;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView helperText;
    public final TextView firstNameLabel;
    public final TextView lastNameLabel;
    public final TextView phoneLabel;
    public final TextView emailLabel;
    public final TextView cityLabel;
    public final TextView termsText;
    public final TextView alreadyHaveAccountText;
    public final TextView postalLabel;
    /**
     * Protected so only the binding subclass assigns it, through setClickListener; nothing in this
     * class reads it.
     */
    protected View.OnClickListener footerClickListener;
    /**
     * Backing field for setViewModel, which is the only way callers supply the view model.
     */
    protected CustomerLookupViewModel viewModel;

    /**
     * Arguments are positional, and many share a type, so a caller passing them in a different
     * order still compiles but stores the wrong view. Several are stored under field names that
     * differ from their parameter names: saveButton becomes signUpButton, cancelButton
     * loginButton, nameInput genderEdit, addressInput referenceEdit, addressLine2Input
     * nationalityEdit, postalCodeInput phoneEdit, stateLabel termsText and countryLabel
     * alreadyHaveAccountText. The countryLabel argument is kept in alreadyHaveAccountText; there
     * are no stateLabel or countryLabel fields.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout formLayout, ConstraintLayout contentLayout, Button saveButton, Button cancelButton, CheckBox defaultCheckBox, CheckBox billingCheckBox, ConstraintLayout phoneLayout, CountryCodePicker countryCodePicker, EditText phoneInput, AutoCompleteTextView cityInput, EditText nameInput, AutoCompleteTextView stateInput, EditText firstNameInput, EditText lastNameInput, EditText addressInput, EditText addressLine2Input, AutoCompleteTextView countryInput, EditText postalCodeInput, Guideline guideline, NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView errorText, TextView hintText, TextView labelText, TextView helperText, TextView firstNameLabel, TextView lastNameLabel, TextView phoneLabel, TextView emailLabel, TextView cityLabel, TextView stateLabel, TextView countryLabel, TextView postalLabel) {
        // Must run first; the three leading arguments go to ViewDataBinding unchanged and the rest
        // only fill this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
        this.signUpButton = saveButton;
        this.loginButton = cancelButton;
        this.defaultCheckBox = defaultCheckBox;
        this.billingCheckBox = billingCheckBox;
        this.phoneLayout = phoneLayout;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.cityInput = cityInput;
        this.genderEdit = nameInput;
        this.stateInput = stateInput;
        this.firstNameEdit = firstNameInput;
        this.lastNameEdit = lastNameInput;
        this.referenceEdit = addressInput;
        this.nationalityEdit = addressLine2Input;
        this.countryInput = countryInput;
        this.phoneEdit = postalCodeInput;
        this.guideline = guideline;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.helperText = helperText;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.cityLabel = cityLabel;
        this.termsText = stateLabel;
        this.alreadyHaveAccountText = countryLabel;
        this.postalLabel = postalLabel;
    }


    /**
     * Implemented by the subclass; callers use it to supply the listener held in
     * footerClickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Implemented by the subclass; callers use it to supply the CustomerLookupViewModel held in
     * viewModel.
     */
    public abstract void setViewModel(CustomerLookupViewModel viewModel);

}
