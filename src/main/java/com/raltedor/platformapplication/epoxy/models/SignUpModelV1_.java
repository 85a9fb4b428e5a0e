/*
 * Holds the settings of the v1 sign-up form model, including the place autocomplete adapter and
 * its item listener, behind chained setters that call onMutation, store the value and return this
 * class. equals treats the two listeners only by whether they are set and compares every other
 * field with its own equals. hashCode mirrors equals field for field on top of the superclass
 * result, so equal models always hash alike.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.view.PlaceAutocompleteAdapter;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.features.account.ui.CustomFieldsAdapter;

/**
 * Epoxy model of the sign-up form of the v1 theme (layout signup_page_v1).
 */
public class SignUpModelV1_ extends SignUpModelV1 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.signup_page_v1;
    }

    /**
     * Overridden only to narrow the return type, so id can start a chain of the setters below.
     */
    @Override
    public SignUpModelV1_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SignUpModelV1_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public SignUpModelV1_ viewModel(PlaceAddressViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public SignUpModelV1_ signInClick(View.OnClickListener signInClick) {
        onMutation();
        this.signInClick = signInClick;
        return this;
    }

    public SignUpModelV1_ signUpText(String signUpText) {
        onMutation();
        this.signUpText = signUpText;
        return this;
    }

    /**
     * The adapter is compared with equals below, unlike the listeners, so a new adapter object
     * makes the model differ unless the adapter's equals says otherwise.
     */
    public SignUpModelV1_ placesAutoCompleteArrayAdapter(PlaceAutocompleteAdapter placesAutoCompleteArrayAdapter) {
        onMutation();
        this.placesAutoCompleteArrayAdapter = placesAutoCompleteArrayAdapter;
        return this;
    }

    /**
     * This listener counts only by null-ness in equals and hashCode, so replacing it with another
     * listener is not seen as a change.
     */
    public SignUpModelV1_ autocompleteClickListener(AdapterView.OnItemClickListener autocompleteClickListener) {
        onMutation();
        this.autocompleteClickListener = autocompleteClickListener;
        return this;
    }

    public SignUpModelV1_ customFieldAdapter(CustomFieldsAdapter customFieldAdapter) {
        onMutation();
        this.customFieldAdapter = customFieldAdapter;
        return this;
    }

    public SignUpModelV1_ countryValue(CountryCodeListener countryValue) {
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignUpModelV1_) || !super.equals(o)) {
            return false;
        }
        SignUpModelV1_ that = (SignUpModelV1_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if ((this.signInClick == null) != (that.signInClick == null)) {
            return false;
        }
        // A null signUpText equals only another null, so null and an empty string differ.
        if (this.signUpText != null ? !this.signUpText.equals(that.signUpText) : that.signUpText != null) {
            return false;
        }
        if (this.placesAutoCompleteArrayAdapter != null ? !this.placesAutoCompleteArrayAdapter.equals(that.placesAutoCompleteArrayAdapter) : that.placesAutoCompleteArrayAdapter != null) {
            return false;
        }
        if ((this.autocompleteClickListener == null) != (that.autocompleteClickListener == null)) {
            return false;
        }
        if (this.customFieldAdapter != null ? !this.customFieldAdapter.equals(that.customFieldAdapter) : that.customFieldAdapter != null) {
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
        // Each listener adds 1 if set and 0 if not, keeping hashCode consistent with the null-only
        // check in equals; e.g. with running result r, any set signInClick gives 31 * r + 1.
        result = 31 * result + (this.signInClick != null ? 1 : 0);
        result = 31 * result + (this.signUpText != null ? this.signUpText.hashCode() : 0);
        result = 31 * result + (this.placesAutoCompleteArrayAdapter != null ? this.placesAutoCompleteArrayAdapter.hashCode() : 0);
        result = 31 * result + (this.autocompleteClickListener != null ? 1 : 0);
        result = 31 * result + (this.customFieldAdapter != null ? this.customFieldAdapter.hashCode() : 0);
        result = 31 * result + (this.countryValue != null ? this.countryValue.hashCode() : 0);
        return result;
    }
}
