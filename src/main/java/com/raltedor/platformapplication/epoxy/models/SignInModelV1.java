/*
 * Epoxy data-binding model that binds a SignInViewModel, two click handlers, the isVisible and
 * isEmail flags, signUpText and countryValue, then sets up the country-code picker in the bound
 * view. The picker's starting country comes from the view model's stored country code when that
 * code parses as an integer dial code. Otherwise it comes from the region default.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

public abstract class SignInModelV1 extends DataBindingEpoxyModel {
    public LifecycleOwner lifecycleOwner;
    public SignInViewModel viewModel;
    public View.OnClickListener signUpClick;
    public View.OnClickListener forgotPasswordClick;
    public CompoundButton.OnCheckedChangeListener onChecked;
    /**
     * Boxed Boolean, so a null value reaches the binding unchanged rather than defaulting to
     * false.
     */
    public Boolean isVisible;
    public Boolean isEmail;
    public String signUpText;
    public CountryCodeListener countryValue;
    public CountryCodePicker countryCodePicker;


    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(169, signUpClick);
        binding.setVariable(74, forgotPasswordClick);
        binding.setVariable(98, isVisible);
        binding.setVariable(170, signUpText);
        binding.setVariable(45, countryValue);
        binding.setVariable(87, isEmail);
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
        // countryValue is both bound into the layout above and called from this listener, which
        // does nothing while it is null.
        countryCodePicker.setOnCountryChangeListener(() -> {
            if (countryValue != null) {
                countryValue.getCountryCode(countryCodePicker.getSelectedCountryCode());
            }
        });
        // viewModel must be non-null here, since getCountryCode is called on it directly. A
        // numeric string goes to setCountryForPhoneCode. A value such as "abc" throws
        // NumberFormatException and falls back to the region default, as does a null code.
        final String countryCode = viewModel.getCountryCode();
        if (countryCode != null) {
            try {
                countryCodePicker.setCountryForPhoneCode(Integer.parseInt(countryCode));
            } catch (NumberFormatException nfe) {
                countryCodePicker.resetToDefaultCountry();
            }
        } else {
            countryCodePicker.resetToDefaultCountry();
        }

    }
}
