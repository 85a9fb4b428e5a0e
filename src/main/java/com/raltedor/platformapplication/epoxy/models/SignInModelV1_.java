/*
 * Holds the settings of the v1 sign-in form model behind chained setters that return this class,
 * so a caller can build the model in one expression. Each setter calls onMutation before it writes
 * its field. equals and hashCode cover the same fields in the same order, so models built with
 * equal settings compare and hash alike. The two click listeners count only by whether they are
 * set, so a fresh listener on each rebuild does not make the model differ.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

/**
 * Epoxy model of the sign-in form of the v1 theme (layout sign_in_v1).
 */
public class SignInModelV1_ extends SignInModelV1 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.sign_in_v1;
    }

    /**
     * Overridden only to narrow the return type, so id can start a chain of the setters below.
     */
    @Override
    public SignInModelV1_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SignInModelV1_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public SignInModelV1_ viewModel(SignInViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public SignInModelV1_ signUpClick(View.OnClickListener signUpClick) {
        onMutation();
        this.signUpClick = signUpClick;
        return this;
    }

    public SignInModelV1_ forgotPasswordClick(View.OnClickListener forgotPasswordClick) {
        onMutation();
        this.forgotPasswordClick = forgotPasswordClick;
        return this;
    }

    /**
     * isVisible is a Boolean, so null, true and false are three distinct states in equals and
     * hashCode.
     */
    public SignInModelV1_ isVisible(Boolean isVisible) {
        onMutation();
        this.isVisible = isVisible;
        return this;
    }

    public SignInModelV1_ isEmail(Boolean isEmail) {
        onMutation();
        this.isEmail = isEmail;
        return this;
    }

    public SignInModelV1_ signUpText(String signUpText) {
        onMutation();
        this.signUpText = signUpText;
        return this;
    }

    public SignInModelV1_ countryValue(CountryCodeListener countryValue) {
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInModelV1_) || !super.equals(o)) {
            return false;
        }
        SignInModelV1_ that = (SignInModelV1_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // Only null-ness is compared: two models holding different non-null listeners are equal,
        // and a model with a listener never equals one without.
        if ((this.signUpClick == null) != (that.signUpClick == null)) {
            return false;
        }
        if ((this.forgotPasswordClick == null) != (that.forgotPasswordClick == null)) {
            return false;
        }
        if (this.isVisible != null ? !this.isVisible.equals(that.isVisible) : that.isVisible != null) {
            return false;
        }
        if (this.isEmail != null ? !this.isEmail.equals(that.isEmail) : that.isEmail != null) {
            return false;
        }
        if (this.signUpText != null ? !this.signUpText.equals(that.signUpText) : that.signUpText != null) {
            return false;
        }
        if (this.countryValue != null ? !this.countryValue.equals(that.countryValue) : that.countryValue != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.lifecycleOwner != null ? this.lifecycleOwner.hashCode() : 0);
        result = 31 * result + (this.viewModel != null ? this.viewModel.hashCode() : 0);
        // A set listener adds 1 and an unset one adds 0, which matches the null-only check in
        // equals; e.g. with running result r, any set signUpClick gives 31 * r + 1.
        result = 31 * result + (this.signUpClick != null ? 1 : 0);
        result = 31 * result + (this.forgotPasswordClick != null ? 1 : 0);
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, while null adds 0, so each of the
        // three states of isVisible contributes a different value.
        result = 31 * result + (this.isVisible != null ? this.isVisible.hashCode() : 0);
        result = 31 * result + (this.isEmail != null ? this.isEmail.hashCode() : 0);
        result = 31 * result + (this.signUpText != null ? this.signUpText.hashCode() : 0);
        result = 31 * result + (this.countryValue != null ? this.countryValue.hashCode() : 0);
        return result;
    }
}
