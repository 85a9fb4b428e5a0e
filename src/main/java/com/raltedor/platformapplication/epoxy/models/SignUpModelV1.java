/*
 * Binds a sign-up form row in an Epoxy list: the view model, sign-in click handler and text go
 * into data-binding variables, then the country picker, address autocomplete field and
 * custom-field list are looked up in the bound view and wired by hand. Epoxy attributes supply the
 * collaborators, and each bind re-runs the whole setup against the view being bound.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.hbb20.CountryCodePicker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.view.PlaceAutocompleteAdapter;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.features.account.ui.CustomFieldsAdapter;

@EpoxyModelClass
public abstract class SignUpModelV1 extends DataBindingEpoxyModel {
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public PlaceAddressViewModel viewModel;
    @EpoxyAttribute
    public View.OnClickListener signInClick;
    @EpoxyAttribute
    public String signUpText;
    @EpoxyAttribute
    public PlaceAutocompleteAdapter placesAutoCompleteArrayAdapter;
    @EpoxyAttribute
    public AdapterView.OnItemClickListener autocompleteClickListener;
    /**
     * Holds the picker from the most recent bind and is overwritten each time; it is not an Epoxy
     * attribute, so it takes no part in model equality.
     */
    public CountryCodePicker countryCodePicker;
    public AutoCompleteTextView autoCompleteTextView;
    @EpoxyAttribute
    public CustomFieldsAdapter customFieldAdapter;
    @EpoxyAttribute
    public CountryCodeListener countryValue;
    public RecyclerView customRecyclerView;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setLifecycleOwner(lifecycleOwner);
        // Variables are set by numeric binding id; setVariable returns false and ignores the value
        // if the layout has no variable with that id.
        binding.setVariable(186, viewModel);
        binding.setVariable(167, signInClick);
        binding.setVariable(170, signUpText);
        countryCodePicker = binding.getRoot().findViewById(R.id.country_code_dropdown);
        countryCodePicker.setCcpDialogShowTitle(false);
        // The listener reads countryValue when the country changes, not when the model is bound,
        // so a null listener just drops the event.
        countryCodePicker.setOnCountryChangeListener(() -> {
            if (countryValue != null)
                countryValue.getCountryCode(countryCodePicker.getSelectedCountryCode());
        });
        // The reset comes after the listener is attached, so if it raises a country-change event,
        // that event is forwarded.
        countryCodePicker.resetToDefaultCountry();
        autoCompleteTextView = binding.getRoot().findViewById(R.id.et_landmark);
        // Suggestions from the places adapter appear only after at least three characters are
        // typed.
        autoCompleteTextView.setThreshold(3);
        autoCompleteTextView.setOnItemClickListener(autocompleteClickListener);
        autoCompleteTextView.setAdapter(placesAutoCompleteArrayAdapter);
        customRecyclerView = binding.getRoot().findViewById(R.id.customRecyclerView);
        // viewModel must be non-null here. If either the field map or the adapter is missing, the
        // recycler view keeps whatever adapter it already had.
        if (viewModel.getCustomFieldsMap() != null && customFieldAdapter != null) {
            customRecyclerView.setAdapter(customFieldAdapter);
            customFieldAdapter.setCustomerFields(viewModel.getCustomFieldsMap());
            customFieldAdapter.setValuesLiveData(viewModel.customFieldsState);
        }
    }
}
