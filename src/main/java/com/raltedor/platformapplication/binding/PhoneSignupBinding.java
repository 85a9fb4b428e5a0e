/*
 * Base binding for a phone sign-up screen: a country code picker, phone and email inputs, title,
 * subtitle, error, hint, footer and help texts, a terms checkbox, login and sign-up buttons, and a
 * root ConstraintLayout. It also holds a SignInViewModel, two click listeners, a
 * CountryCodeListener and two Boolean flags as bound variables. No setters are declared here, so
 * only a subclass can assign those values. The constructor forwards the root and stores the
 * thirteen views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;

public abstract class PhoneSignupBinding extends ViewDataBinding {

    protected SignInViewModel formViewModel;

    protected View.OnClickListener submitClickListener;

    protected View.OnClickListener secondaryClickListener;

    /**
     * Holds a CountryCodeListener even though the field is named epoxyModel.
     */
    protected CountryCodeListener epoxyModel;

    /**
     * showFooter and showTerms are boxed Booleans, so each is null until it is bound, not false.
     */
    protected Boolean showFooter;

    protected Boolean showTerms;

    public final ConstraintLayout rootLayout;

    public final CountryCodePicker countryPicker;

    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText phoneInput;

    public final EditText emailInput;

    public final TextView errorText;

    public final TextView hintText;

    public final CheckBox termsCheckBox;

    public final Button loginButton;

    /**
     * The login and sign-up buttons are separate views; each one's click handling depends on which
     * listener a subclass attaches to it.
     */
    public final Button signupButton;

    public final TextView footerText;

    public final TextView helpText;

    protected PhoneSignupBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rootLayout, CountryCodePicker countryPicker,
                                 TextView titleText, TextView subtitleText, EditText phoneInput,
                                 EditText emailInput, TextView errorText, TextView hintText,
                                 CheckBox termsCheckBox, Button loginButton, Button signupButton,
                                 TextView footerText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.countryPicker = countryPicker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.termsCheckBox = termsCheckBox;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.footerText = footerText;
        this.helpText = helpText;
    }
}
