/*
 * Holds the settings of the v2 sign-in form model behind chained setters that return this class,
 * each calling onMutation before it writes its field. Unlike v1 it has a primitive isTextCaps flag
 * and no isVisible or signUpText. equals and hashCode check the same fields in the same order; the
 * click listeners count only by whether they are set, while countryValue is compared with its own
 * equals.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

/**
 * Epoxy model of the sign-in form of the v2 theme (layout sign_in_v2).
 */
public class SignInModelV2_ extends SignInModelV2 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.sign_in_v2;
    }

    /**
     * Overridden only to narrow the return type, so id can start a chain of the setters below.
     */
    @Override
    public SignInModelV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SignInModelV2_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public SignInModelV2_ viewModel(SignInViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public SignInModelV2_ signUpClick(View.OnClickListener signUpClick) {
        onMutation();
        this.signUpClick = signUpClick;
        return this;
    }

    public SignInModelV2_ forgotPasswordClick(View.OnClickListener forgotPasswordClick) {
        onMutation();
        this.forgotPasswordClick = forgotPasswordClick;
        return this;
    }

    /**
     * isTextCaps is a primitive boolean, so it has no null state and stays false until set.
     */
    public SignInModelV2_ isTextCaps(boolean isTextCaps) {
        onMutation();
        this.isTextCaps = isTextCaps;
        return this;
    }

    public SignInModelV2_ isEmail(Boolean isEmail) {
        onMutation();
        this.isEmail = isEmail;
        return this;
    }

    public SignInModelV2_ countryValue(CountryCodeListener countryValue) {
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInModelV2_) || !super.equals(o)) {
            return false;
        }
        SignInModelV2_ that = (SignInModelV2_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // Listener identity is ignored: swapping one non-null sign-up or forgot-password listener
        // for another leaves the models equal.
        if ((this.signUpClick == null) != (that.signUpClick == null)) {
            return false;
        }
        if ((this.forgotPasswordClick == null) != (that.forgotPasswordClick == null)) {
            return false;
        }
        if (this.isTextCaps != that.isTextCaps) {
            return false;
        }
        if (this.isEmail != null ? !this.isEmail.equals(that.isEmail) : that.isEmail != null) {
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
        result = 31 * result + (this.signUpClick != null ? 1 : 0);
        result = 31 * result + (this.forgotPasswordClick != null ? 1 : 0);
        // true adds 1 and false adds 0 before the next multiply; e.g. with running result r, true
        // gives 31 * r + 1.
        result = 31 * result + (this.isTextCaps ? 1 : 0);
        // isEmail is a Boolean, so null adds 0 while false adds 1237 and true adds 1231.
        result = 31 * result + (this.isEmail != null ? this.isEmail.hashCode() : 0);
        result = 31 * result + (this.countryValue != null ? this.countryValue.hashCode() : 0);
        return result;
    }
}
