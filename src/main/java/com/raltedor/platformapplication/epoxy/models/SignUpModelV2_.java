/*
 * Holds the settings of the v2 sign-up form model behind chained setters that call onMutation,
 * store the value and return this class. Unlike v1 it has a primitive isTextCaps flag and no
 * sign-up text or autocomplete adapter and listener. equals and hashCode cover the same fields in
 * the same order, with the sign-in listener counted only by whether it is set.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.features.account.ui.CustomFieldsAdapter;

/**
 * Epoxy model of the sign-up form of the v2 theme (layout signup_page_v2).
 */
public class SignUpModelV2_ extends SignUpModelV2 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.signup_page_v2;
    }

    /**
     * Overridden only to narrow the return type, so id can start a chain of the setters below.
     */
    @Override
    public SignUpModelV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SignUpModelV2_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public SignUpModelV2_ viewModel(PlaceAddressViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public SignUpModelV2_ signInClick(View.OnClickListener signInClick) {
        onMutation();
        this.signInClick = signInClick;
        return this;
    }

    /**
     * isTextCaps is a primitive boolean, so it has no null state and stays false until set.
     */
    public SignUpModelV2_ isTextCaps(boolean isTextCaps) {
        onMutation();
        this.isTextCaps = isTextCaps;
        return this;
    }

    public SignUpModelV2_ customFieldAdapter(CustomFieldsAdapter customFieldAdapter) {
        onMutation();
        this.customFieldAdapter = customFieldAdapter;
        return this;
    }

    public SignUpModelV2_ countryValue(CountryCodeListener countryValue) {
        onMutation();
        this.countryValue = countryValue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignUpModelV2_) || !super.equals(o)) {
            return false;
        }
        SignUpModelV2_ that = (SignUpModelV2_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // A different non-null sign-in listener alone does not make two models unequal.
        if ((this.signInClick == null) != (that.signInClick == null)) {
            return false;
        }
        if (this.isTextCaps != that.isTextCaps) {
            return false;
        }
        // The adapter is compared with its own equals, so a new adapter object counts as a change
        // unless its equals says otherwise.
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
        result = 31 * result + (this.signInClick != null ? 1 : 0);
        // true adds 1 and false adds 0; e.g. with running result r, true gives 31 * r + 1.
        result = 31 * result + (this.isTextCaps ? 1 : 0);
        result = 31 * result + (this.customFieldAdapter != null ? this.customFieldAdapter.hashCode() : 0);
        result = 31 * result + (this.countryValue != null ? this.countryValue.hashCode() : 0);
        return result;
    }
}
