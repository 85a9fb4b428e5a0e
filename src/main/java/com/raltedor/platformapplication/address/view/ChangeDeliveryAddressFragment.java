/*
 * Lists saved delivery addresses in an Epoxy recycler, marks the default one, and lets the user
 * add, edit, delete or choose an address. onViewCreated gets the AddressRepositoryProvider view
 * model, binds it, and observes three LiveData. A change to the addresses or to the default
 * address triggers a model rebuild, and save responses drive a progress or error dialog.
 * buildAddressModels reads both values at build time, so each rebuild shows the latest state. Two
 * layout flags on the view model pick the cell type and its edit and delete handlers.
 */
package com.raltedor.platformapplication.address.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.DeliveryAddressBindingModel_;
import com.raltedor.platformapplication.DeliveryAddressV2BindingModel_;
import com.raltedor.platformapplication.FashionAddressesCellBindingModel_;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryProvider;
import com.raltedor.platformapplication.base.customViews.dialog.address.AddAddressDialog;
import com.raltedor.platformapplication.binding.LoadingIndicatorBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Available Delivery Addresses and can pick one
 **/
public class ChangeDeliveryAddressFragment extends SinglePageBaseFragment {
    /**
     * Set in onViewCreated; the click handlers and buildAddressModels expect it to be set.
     */
    private AddressRepositoryProvider viewModel;
    ViewModelProvider viewModelProvider;
    private LoadingIndicatorBinding binding;
    AppView dialogs;

    private ProgressDialog progressDialog;

    public static ChangeDeliveryAddressFragment newInstance() {
        return new ChangeDeliveryAddressFragment();
    }

    /**
     * Shows AddAddressDialog for this address id through the child fragment manager under the tag
     * AddAddressPopup. Because setShowsDialog(false) is called, the fragment does not create its
     * own Dialog window.
     */
    private void showEditAddressPopup(Address address, View view) {
        DialogFragment addAddressDialog = AddAddressDialog.newInstance(address.getId());
        addAddressDialog.setShowsDialog(false);
        addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");
    }

    /**
     * Converts the addresses to epoxy models
     */
    private void buildAddressModels(EpoxyController controller) {
        // A null list, as before the first load, is treated as empty, so the build emits no cells.
        List<Address> addresses = viewModel.addresses.getValue();
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        Address defaultAddress = viewModel.defaultAddress.getValue();
        // Stays -1 when there is no default address, so isDefault is false for every address whose
        // id is not -1.
        Long selectedId = -1L;
        if (defaultAddress != null) {
            selectedId = defaultAddress.getId();
        }
        // The lambdas need an effectively final copy, because selectedId is reassigned above.
        final Long currentDefaultId = selectedId;
        // Each address becomes one cell whose Epoxy id is the address id, so ids must be unique
        // within the list.
        for (Address address : addresses) {
            // There are three cases: the new layout with the fashion cell, the new layout with the
            // V2 cell, or the old cell. Only the old cell supports tapping to select, and only it
            // opens the full edit page.
            if (viewModel.useNewAddressLayout()) {
                if (viewModel.useFashionLayout()) {
                    new FashionAddressesCellBindingModel_()
                            .id(address.getId())
                            .address(address)
                            .isDefault(address.getId().equals(selectedId))
                            .editClick(view -> showEditAddressPopup(address, view))
                            .deleteClick(view -> confirmDeleteAddress(address, currentDefaultId, view))
                            .addTo(controller);
                } else {
                    new DeliveryAddressV2BindingModel_()
                            .id(address.getId())
                            .address(address)
                            .isDefault(address.getId().equals(selectedId))
                            .editClick(view -> showEditAddressPopupV2(address, view))
                            .deleteClick(view -> confirmDeleteAddressV2(address, currentDefaultId, view))
                            .addTo(controller);
                }
            } else {
                // The old cell edits by pushing EditAddressFragment and deletes without a
                // confirmation dialog, unlike the two newer cells.
                new DeliveryAddressBindingModel_()
                        .id(address.getId())
                        .address(address)
                        .canEdit(Boolean.TRUE)
                        .editClick(view -> openEditAddress(address, view))
                        .deleteClick(view -> deleteAddress(address, view))
                        .onClick(view -> selectAddress(address, view))
                        .isDefault(address.getId().equals(selectedId))
                        .addTo(controller);
            }
        }
    }


    /**
     * The passed list is ignored; buildAddressModels reads the current values from the view model
     * again.
     */
    private void onAddressesChanged(List addresses) {
        binding.productsRecyclerView.requestModelBuild();
    }

    private void onDefaultAddressChanged(Address address) {
        binding.productsRecyclerView.requestModelBuild();
    }

    /**
     * SUCCESS only closes the progress dialog and shows nothing else; ERROR also shows the error
     * message.
     */
    private void onSaveAddressResponse(Response response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog(ResourceUtils.getString(context, R.string.saving_address));
                break;

            case SUCCESS:
                hideProgressDialog();
                break;

            case ERROR:
                hideProgressDialog();
                dialogs.showErrorDialog(context, response.error.getMessage());
                break;
        }
    }

    private void removeAddress(Address address) { viewModel.deleteAddress(address); }

    /**
     * A delete is refused with a toast when the fragment has no activity or when the address is
     * the current default. Otherwise a confirmation dialog runs removeAddress only on the confirm
     * button. Example: with default id 7, deleting address 7 shows the toast and deleting address
     * 9 shows the dialog. With no default, selectedId is -1 and every address can be confirmed.
     */
    private void confirmDeleteAddress(Address address, Long selectedId, View view) {
        if (getActivity() != null && !address.getId().equals(selectedId))
            dialogs.showConfirmationDialog(getActivity(), ResourceUtils.getString(context, R.string.change_delivery_address_confirmation), ResourceUtils.getString(context, R.string.yes_delete), ResourceUtils.getString(context, R.string.cancel_in_capital), null, () -> removeAddress(address));
        else
            Toast.makeText(getContext(), ResourceUtils.getString(context, R.string.not_able_to_delete_address), Toast.LENGTH_LONG).show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    private void showEditAddressPopupV2(Address address, View view) {
            DialogFragment addAddressDialog = AddAddressDialog.newInstance(address.getId());
            addAddressDialog.setShowsDialog(false);
            addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");

    }

    private void removeAddressV2(Address address) { viewModel.deleteAddress(address); }

    /**
     * Same rule as confirmDeleteAddress; only the button labels differ (yes and no).
     */
    private void confirmDeleteAddressV2(Address address, Long selectedId, View view) {
        if (getActivity() != null && !address.getId().equals(selectedId))
            dialogs.showConfirmationDialog(getActivity(), ResourceUtils.getString(context, R.string.change_delivery_address_confirmation), ResourceUtils.getString(context, R.string.yes), ResourceUtils.getString(context, R.string.no), null, () -> removeAddressV2(address));
        else
            Toast.makeText(getContext(), ResourceUtils.getString(context, R.string.not_able_to_delete_address), Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the bottom navigation, then pushes the full edit page for this address id onto the
     * back stack.
     */
    private void openEditAddress(Address address, View view) {
        showBackAndHideBottomNav(false, false);
        replaceFragment(EditAddressFragment.newInstance(address.getId()), "editAddress", true);
    }

    /**
     * Deletes straight away; no confirmation or default check is made on this path.
     */
    private void deleteAddress(Address address, View view) {
        viewModel.deleteAddress(address);
    }


    /**
     * The view model handles the choice; this page redraws when the defaultAddress observer fires.
     */
    private void selectAddress(Address address, View view) {
        viewModel.selectAddress(address);
    }

    private void showProgressDialog(String message) {
        progressDialog = dialogs.createProgressDialog(context, message);
        progressDialog.show();
    }

    private void openAddAddress(View view) {
        showBackAndHideBottomNav(false, false);
        replaceFragment(AddAddressFragment.newInstance(), "addAddress", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_delivery_address_page_fragment, container, false);
        return binding.getRoot();
    }

    /**
     * The view model and binding are wired here, so each new view gets its own wiring and
     * observers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = viewModelProvider.get(AddressRepositoryProvider.class);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setProduct(viewModel);

        binding.setClickListener(this::openAddAddress);
        // Registers the builder with the Epoxy recycler; each later requestModelBuild call runs it
        // again.
        binding.productsRecyclerView.buildModelsWith(this::buildAddressModels);

        // Both list observers only request a rebuild, so a change in either one redraws all cells.
        viewModel.addresses.observe(getViewLifecycleOwner(), this::onAddressesChanged);
        viewModel.defaultAddress.observe(getViewLifecycleOwner(), this::onDefaultAddressChanged);
        viewModel.saveAddressResponse.observe(getViewLifecycleOwner(), this::onSaveAddressResponse);
    }
}
