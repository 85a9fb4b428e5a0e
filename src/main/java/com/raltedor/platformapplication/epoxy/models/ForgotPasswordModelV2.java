/*
 * Epoxy data-binding model that binds a LoginViewModel, the isEmail and isTextCaps flags and
 * typeText, then sets up the country-code picker in the bound view. Country changes are forwarded
 * to countryValue. The picker field is reassigned on every bind.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

public abstract class ForgotPasswordModelV2 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public LoginViewModel viewModel;
    public CountryCodeListener countryValue;
    public boolean isEmail;
    public boolean isTextCaps;
    public CountryCodePicker countryCodePicker;
    public String typeText;


    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(87, isEmail);
        binding.setVariable(96, isTextCaps);
        binding.setVariable(181, typeText);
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
        // Reads the picker field at callback time, and is skipped while countryValue is null.
        countryCodePicker.setOnCountryChangeListener(() -> {
            if (countryValue != null) {
                countryValue.getCountryCode(countryCodePicker.getSelectedCountryCode());
            }
        });
        // Unlike ForgotPasswordModelV1, the picker is told to show neither the dial code nor the
        // name code.
        countryCodePicker.setShowPhoneCode(false);
        countryCodePicker.showNameCode(false);
        // Resetting last makes every bind start from the region default, dropping any selection
        // left on a reused view.
        countryCodePicker.resetToDefaultCountry();
    }
}
