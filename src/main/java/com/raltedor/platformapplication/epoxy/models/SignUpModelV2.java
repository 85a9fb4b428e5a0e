package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.features.account.ui.CustomFieldsAdapter;

@EpoxyModelClass
public abstract class SignUpModelV2 extends DataBindingEpoxyModel {
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public PlaceAddressViewModel viewModel;
    @EpoxyAttribute
    public View.OnClickListener signInClick;
    @EpoxyAttribute
    public boolean isTextCaps;
    /**
     * Reassigned on every bind to the picker in the view being bound.
     */
    public CountryCodePicker countryCodePicker;
    @EpoxyAttribute
    public CustomFieldsAdapter customFieldAdapter;
    @EpoxyAttribute
    public CountryCodeListener countryValue;
    public RecyclerView customRecyclerView;

    /**
     * Sets up the same view model, sign-in handler, country picker and custom-field list as the
     * address variant, but passes a caps flag instead of sign-up text and has no address
     * autocomplete.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(186, viewModel);
        binding.setVariable(167, signInClick);
        binding.setVariable(96, isTextCaps);
        countryCodePicker = binding.getRoot().findViewById(R.id.country_code_dropdown);
        countryCodePicker.setCcpDialogShowTitle(false);
        countryCodePicker.setOnCountryChangeListener(() -> {
            if (countryValue != null)
                countryValue.getCountryCode(countryCodePicker.getSelectedCountryCode());
        });
        // Hides both the dialing code and the short country code, so the picker shows only the
        // country.
        countryCodePicker.setShowPhoneCode(false);
        countryCodePicker.showNameCode(false);
        countryCodePicker.resetToDefaultCountry();
        customRecyclerView = binding.getRoot().findViewById(R.id.customRecyclerView);
        // This dereferences viewModel, so a null view model throws here; custom fields are
        // attached only when both the map and the adapter exist.
        if (viewModel.getCustomFieldsMap() != null && customFieldAdapter != null) {
            customRecyclerView.setAdapter(customFieldAdapter);
            customFieldAdapter.setCustomerFields(viewModel.getCustomFieldsMap());
            customFieldAdapter.setValuesLiveData(viewModel.customFieldsState);
        }
    }
}
