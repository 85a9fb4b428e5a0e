/*
 * Abstract data-binding base for a phone sign-in form: layouts, a country code picker, phone and
 * password inputs, three check boxes, a submit button, an error text and several labels. The
 * constructor only stores the fifteen views after the parent call. The sign-in view model, country
 * code listener, country code, two click listeners and two validity flags sit in protected fields.
 * This class declares no setter for them, so writing and applying them is left to a subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {
  protected SignInViewModel mViewModel;

  public final ConstraintLayout formLayout;

  public final TextView subtitleText;

  public final CheckBox agreeCheckBox;

  protected CountryCodeListener mEpoxyHandler;

  public final TextView footerText;

  public final TextView linkText;

  public final CountryCodePicker countryPicker;

  public final CheckBox rememberCheckBox;

  public final CheckBox termsCheckBox;

  /**
   * Two separate click listeners are held, one named for login and one for submit; nothing in this
   * class ties either one to submitButton.
   */
  protected View.OnClickListener mOnLoginClickListener;

  public final EditText passwordEdit;

  public final Button submitButton;

  public final ConstraintLayout phoneLayout;

  protected String mCountryCode;

  public final ConstraintLayout bottomLayout;

  protected View.OnClickListener mSubmitClickListener;

  public final TextView titleText;

  public final EditText phoneEdit;

  /**
   * These are boxed Booleans, so each validity flag can be null as well as true or false, and code
   * reading them must treat null as a third state.
   */
  protected Boolean mIsPhoneValid;

  protected Boolean mIsEmailValid;

  public final AppCompatTextView errorText;

  protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formLayout, ConstraintLayout bottomLayout, Button submitButton,
      CheckBox rememberCheckBox, CheckBox agreeCheckBox, ConstraintLayout phoneLayout,
      CountryCodePicker countryPicker, EditText phoneEdit, EditText passwordEdit,
      AppCompatTextView errorText, CheckBox termsCheckBox, TextView titleText, TextView subtitleText,
      TextView linkText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneLayout = phoneLayout;
    this.countryPicker = countryPicker;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.errorText = errorText;
    this.termsCheckBox = termsCheckBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linkText = linkText;
    this.footerText = footerText;
  }
}
