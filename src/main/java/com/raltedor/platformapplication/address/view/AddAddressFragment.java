/*
 * Shows a form for a new address bound to an AddAddressViewModel, sends the user to
 * SelectLocalityFragment to pick a place, and reports save progress with dialogs. onCreateView
 * inflates the binding first, and onActivityCreated then gets the view model from the injected
 * ViewModelProvider and wires it into that binding. A picked place comes back through
 * onPlaceSelected into the same view model. The addAddressResponse LiveData then opens a progress
 * dialog, a success dialog that pops this page, or an error dialog.
 */
package com.raltedor.platformapplication.address.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.viewmodel.AddAddressViewModel;
import com.raltedor.platformapplication.binding.AutoCompleteFormBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.listeners.PlaceSelectedListener;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.io.IOException;

/**
 * Adds a new address
 **/
public class AddAddressFragment extends SinglePageBaseFragment implements PlaceSelectedListener {
    /**
     * Set in onActivityCreated and null before then, which is why onPlaceSelected goes through the
     * provider instead of this field.
     */
    private AddAddressViewModel viewModel;

    /**
     * Assigned by AddAddressMembersInjector; onActivityCreated and onPlaceSelected both need it to
     * be non-null.
     */
    ViewModelProvider viewModelProvider;
    private AutoCompleteFormBinding binding;
    private ProgressDialog progressDialog;
    AppView dialogs;

    /**
     * A null response is ignored. LOADING opens a progress dialog. SUCCESS shows a success dialog
     * whose callback pops this page and then closes the progress dialog. ERROR closes the progress
     * dialog and shows the error message.
     */
    private void onAddAddressResponse(Response response) {
        if (response != null) {
            switch (response.status) {
                case LOADING:
                    showProgressDialog(ResourceUtils.getString(context, R.string.saving_address));
                    break;

                case SUCCESS:
                    dialogs.showSuccessDialog(context, ResourceUtils.getString(context, R.string.address_added), this::popFragmentStack);
                    hideProgressDialog();
                    break;

                case ERROR:
                    hideProgressDialog();
                    dialogs.showErrorDialog(context, response.error.getMessage());
                    break;
            }
        }
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static AddAddressFragment newInstance() {
        return new AddAddressFragment();
    }

    /**
     * Each call replaces the field with a new dialog, so hideProgressDialog closes only the dialog
     * stored most recently.
     */
    private void showProgressDialog(String message) {
        progressDialog = dialogs.createProgressDialog(context, message);
        progressDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = viewModelProvider.get(AddAddressViewModel.class);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // Tapping the locality field hides the bottom navigation and pushes the locality page onto
        // the back stack, with this fragment as its listener and target, so the picked place is
        // delivered here.
        binding.setClickListener(view -> {
            showBackAndHideBottomNav(false, false);
            replaceFragment(SelectLocalityFragment.newInstance(this), "selectLocality", true);
        });

        viewModel.init();
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume for a new view.
        viewModel.addAddressResponse.observe(getViewLifecycleOwner(), this::onAddAddressResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_addresspage, container, false);
        return binding.getRoot();
    }

    /**
     * SelectLocalityFragment calls this just before popping itself; the IOException in the
     * signature must come from the listener interface, since an override cannot add checked
     * exceptions.
     */
    @Override
    public void onPlaceSelected(final Place place) throws IOException {
        // Read through the provider: a page restored behind the locality page has no view yet.
        viewModelProvider.get(AddAddressViewModel.class).setSelectedPlace(place);
    }
}
