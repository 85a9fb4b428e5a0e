/*
 * Holds the lifecycle owner, login view model, country code listener and an isEmail flag for the
 * forgot password form, each with a chained setter and a getter. Setters call onMutation before
 * writing and return this. equals, hashCode and toString cover all four fields on top of the base
 * class's part, so a change in any of them marks the model as changed when Epoxy diffs.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

/**
 * Epoxy model of the forgot password form (layout forgot_password_v1), with a setter per
 * attribute.
 */
public class ForgotPasswordModelV1_ extends ForgotPasswordModelV1 {

    public ForgotPasswordModelV1_() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.forgot_password_v1;
    }

    @Override
    public ForgotPasswordModelV1_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ForgotPasswordModelV1_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        // onMutation before the write lets Epoxy detect a change to a model already in use by a
        // controller.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }

    public ForgotPasswordModelV1_ viewModel(LoginViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public LoginViewModel viewModel() {
        return viewModel;
    }

    public ForgotPasswordModelV1_ countryValue(CountryCodeListener countryValue) {
        // The listener is stored as given, and a null value is allowed; equals and hashCode both
        // handle null.
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    public CountryCodeListener countryValue() {
        return countryValue;
    }

    public ForgotPasswordModelV1_ isEmail(boolean isEmail) {
        onMutation();
        this.isEmail = isEmail;
        return this;
    }

    public boolean isEmail() {
        return isEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ForgotPasswordModelV1_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ForgotPasswordModelV1_ that = (ForgotPasswordModelV1_) o;
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // The country listener is compared with equals, so two distinct listener objects make the
        // models unequal unless the listener type defines equals otherwise.
        if (countryValue != null ? !countryValue.equals(that.countryValue) : that.countryValue != null) {
            return false;
        }
        // The flag is compared last because it is a primitive and needs no null check.
        if (isEmail != that.isEmail) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (countryValue != null ? countryValue.hashCode() : 0);
        // true adds 1 and false adds 0. With a running result of 5, isEmail true gives 31 * 5 + 1
        // = 156.
        result = 31 * result + (isEmail ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four fields, then the base class's string.
        return "ForgotPasswordModelV1_{" +
            "lifecycleOwner=" + lifecycleOwner +
            ", viewModel=" + viewModel +
            ", countryValue=" + countryValue +
            ", isEmail=" + isEmail +
            "}" + super.toString();
    }
}
