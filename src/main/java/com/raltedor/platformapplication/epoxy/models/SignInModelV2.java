/*
 * Epoxy data-binding model that binds a SignInViewModel, two click handlers, countryValue and the
 * isEmail and isTextCaps flags, then sets up the country-code picker in the bound view. Unlike
 * SignInModelV1, it resets the picker to the region default on every bind, whatever country code
 * the view model holds.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

public abstract class SignInModelV2 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public SignInViewModel viewModel;
    public View.OnClickListener signUpClick;
    public View.OnClickListener forgotPasswordClick;
    public boolean isTextCaps;
    public Boolean isEmail;
    public CountryCodeListener countryValue;
    public CountryCodePicker countryCodePicker;
    public String headingText;


    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(169, signUpClick);
        binding.setVariable(74, forgotPasswordClick);
        binding.setVariable(45, countryValue);
        binding.setVariable(87, isEmail);
        binding.setVariable(96, isTextCaps);
        // The layout must contain country_code_dropdown, or the picker calls below throw
        // NullPointerException.
        countryCodePicker = binding.getRoot().findViewById(R.id.country_code_dropdown);
        // When isSaudiRegion is true, the preferred list is "sa,in" and the default is "sa";
        // otherwise both are just "in".
        String preference = com.raltedor.platformapplication.base.configurations.RegionConfig.isSaudiRegion() ? "sa,in" : "in";
        countryCodePicker.setCountryPreference(preference);
        String defaultCountryCode = com.raltedor.platformapplication.base.configurations.RegionConfig.isSaudiRegion() ? "sa" : "in";
        countryCodePicker.setDefaultCountryUsingNameCode(defaultCountryCode);
        countryCodePicker.setCcpDialogShowTitle(false);
        // The listener reads the picker field when it fires, and is skipped while countryValue is
        // null.
        countryCodePicker.setOnCountryChangeListener(() -> {
            if (countryValue != null) {
                countryValue.getCountryCode(countryCodePicker.getSelectedCountryCode());
            }
        });
        // The picker is told to show neither the dial code nor the name code, which SignInModelV1
        // leaves at their defaults.
        countryCodePicker.setShowPhoneCode(false);
        countryCodePicker.showNameCode(false);
        countryCodePicker.resetToDefaultCountry();

    }
}
