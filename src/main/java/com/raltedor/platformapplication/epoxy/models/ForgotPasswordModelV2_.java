/*
 * Holds the lifecycle owner, login view model, country code listener, isEmail and isTextCaps flags
 * and a typeText string for the v2 forgot password form, each with a chained setter and a getter.
 * Setters call onMutation first and return this. equals and hashCode walk the six fields in the
 * same order after the base class's part, so models that are equal always hash alike.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

/**
 * Epoxy model of the forgot password form of the v2 theme (layout forgot_password_v2), with a
 * setter per attribute.
 */
public class ForgotPasswordModelV2_ extends ForgotPasswordModelV2 {

    public ForgotPasswordModelV2_() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.forgot_password_v2;
    }

    @Override
    public ForgotPasswordModelV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ForgotPasswordModelV2_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        // onMutation precedes every write so Epoxy can flag edits to a model that a controller
        // already holds.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }

    public ForgotPasswordModelV2_ viewModel(LoginViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public LoginViewModel viewModel() {
        return viewModel;
    }

    public ForgotPasswordModelV2_ countryValue(CountryCodeListener countryValue) {
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    public CountryCodeListener countryValue() {
        return countryValue;
    }

    public ForgotPasswordModelV2_ isEmail(boolean isEmail) {
        onMutation();
        this.isEmail = isEmail;
        return this;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public ForgotPasswordModelV2_ isTextCaps(boolean isTextCaps) {
        onMutation();
        this.isTextCaps = isTextCaps;
        return this;
    }

    public boolean isTextCaps() {
        return isTextCaps;
    }

    public ForgotPasswordModelV2_ typeText(String typeText) {
        // Stores the string as given; null is allowed, and equals and hashCode treat it as a
        // distinct value from any text.
        onMutation();
        this.typeText = typeText;
        return this;
    }

    public String typeText() {
        return typeText;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ForgotPasswordModelV2_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ForgotPasswordModelV2_ that = (ForgotPasswordModelV2_) o;
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // Compares the country listener with equals, so a new listener instance makes the models
        // unequal unless its type overrides equals.
        if (countryValue != null ? !countryValue.equals(that.countryValue) : that.countryValue != null) {
            return false;
        }
        if (isEmail != that.isEmail) {
            return false;
        }
        if (isTextCaps != that.isTextCaps) {
            return false;
        }
        // String.equals compares content, so two models with the same text in different String
        // objects are still equal.
        if (typeText != null ? !typeText.equals(that.typeText) : that.typeText != null) {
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
        // Each flag adds 1 when true and 0 when false. With a running result of 3, isEmail true
        // then isTextCaps false gives 31 * 3 + 1 = 94 and then 31 * 94 + 0 = 2914.
        result = 31 * result + (isEmail ? 1 : 0);
        result = 31 * result + (isTextCaps ? 1 : 0);
        // A null typeText adds 0, so a model with no text hashes the same as one whose text hashes
        // to 0.
        result = 31 * result + (typeText != null ? typeText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows all six fields before the base class's string.
        return "ForgotPasswordModelV2_{" +
            "lifecycleOwner=" + lifecycleOwner +
            ", viewModel=" + viewModel +
            ", countryValue=" + countryValue +
            ", isEmail=" + isEmail +
            ", isTextCaps=" + isTextCaps +
            ", typeText=" + typeText +
            "}" + super.toString();
    }
}
