/*
 * Edits a stored address in a form bound to the AddressRepositoryFactory view model. It loads the
 * fields from the id in the arguments and lets the user pick a new locality through
 * SelectLocalityFragment. The edit response shows progress, then either a success message that
 * pops the page or an error. The verify response shows a verifying progress dialog or an error.
 * Both handlers share one progressDialog field, so each one relabels or closes whatever dialog the
 * other opened.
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
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryFactory;
import com.raltedor.platformapplication.binding.EditAddressBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.listeners.PlaceSelectedListener;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.io.IOException;

/**
 * Changes address information
 **/
public class EditAddressFragment extends SinglePageBaseFragment implements PlaceSelectedListener {
    private AddressRepositoryFactory viewModel;
    ViewModelProvider viewModelProvider;
    private EditAddressBinding binding;
    AppView dialogs;

    private ProgressDialog progressDialog;

    /**
     * A null response is ignored. A LOADING that arrives while a dialog is showing only changes
     * that dialog's message, instead of stacking a second dialog.
     */
    private void onEditAddressResponse(Response response) {
        if (response != null) {
            switch (response.status) {
                case LOADING:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setMessage(ResourceUtils.getString(context, R.string.updating_address_message));
                    } else {
                        showProgressDialog(ResourceUtils.getString(context, R.string.editing_address));
                    }
                    break;

                case SUCCESS:
                    hideProgressDialog();
                    dialogs.showMessageDialog(context, ResourceUtils.getString(context, R.string.address_updated), false, this::popFragmentStack);
                    break;

                case ERROR:
                    hideProgressDialog();
                    dialogs.showErrorDialog(context, response.error.getMessage());
                    break;
            }
        }
    }

    /**
     * Only LOADING and ERROR are handled. On SUCCESS the verifying dialog is left open for the
     * edit handler, which relabels it on LOADING or closes it on SUCCESS or ERROR.
     */
    private void onVerifyAddressResponse(Response response) {
        switch (response.status) {
            case LOADING:
                if (progressDialog != null && progressDialog.isShowing()) {
                    hideProgressDialog();
                }
                // Any dialog that was showing has just been closed, so this new dialog with the
                // verifying text replaces it.
                progressDialog = dialogs.createProgressDialog(context, ResourceUtils.getString(context, R.string.address_verifying));
                progressDialog.show();
                break;

            case ERROR:
                hideProgressDialog();
                dialogs.showErrorDialog(context, response.error.getMessage());
                break;
        }
    }

    /**
     * The id is kept in the arguments under address_id, so it is available again when the page is
     * recreated. It must not be null, because putLong unboxes it.
     */
    public static EditAddressFragment newInstance(Long id) {
        EditAddressFragment editAddressFragment = new EditAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("address_id", id);
        editAddressFragment.setArguments(bundle);
        return editAddressFragment;
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog(String message) {
        progressDialog = dialogs.createProgressDialog(context, message);
        progressDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = viewModelProvider.get(AddressRepositoryFactory.class);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // Same locality flow as the add page: this fragment is passed as both listener and target.
        binding.setClickListener(view -> {
            showBackAndHideBottomNav(false, false);
            replaceFragment(SelectLocalityFragment.newInstance(this), "selectLocality", true);
        });

        // Load the stored address only when the form has not been filled yet
        if (getArguments() != null && viewModel.addressLine.getValue() == null && viewModel.locality.getValue() == null
                && viewModel.city.getValue() == null && viewModel.pincode.getValue() == null) {
            // If any of the four fields already has a value, the load is skipped. Example: with
            // addressLine set and the other three null, nothing is reloaded.
            viewModel.loadAddress(getArguments().getLong("address_id"));
        }

        // Both observers are tied to the view lifecycle, so they are registered again for each new
        // view.
        viewModel.editAddressResponse.observe(getViewLifecycleOwner(), this::onEditAddressResponse);
        viewModel.verifyAddressResponse.observe(getViewLifecycleOwner(), this::onVerifyAddressResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPlaceSelected(final Place place) throws IOException {
        // Read through the provider: a page restored behind the locality page has no view yet.
        viewModelProvider.get(AddressRepositoryFactory.class).setSelectedPlace(place);
    }
}
