package com.raltedor.platformapplication.base.customViews.dialog.address;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.view.SelectLocalityFragment;
import com.raltedor.platformapplication.address.viewmodel.AddAddressViewModel;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryFactory;
import com.raltedor.platformapplication.binding.AutoCompleteFormBinding;
import com.raltedor.platformapplication.binding.EditAddressBinding;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.StoreAddressViewModel;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.listeners.PlaceSelectedListener;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.io.IOException;

import dagger.android.support.DaggerDialogFragment;

/**
 * Address form in a bottom sheet over the current page: a new address, or, opened with an address
 * id, that address to edit. The location field opens the locality search, during which the sheet
 * steps aside. When the dialog is not shown as a dialog window of its own, the sheet holds the
 * form; closing the sheet removes the dialog.
 * <p>
 * Opened for a missing address, the form is shown only when the chosen store delivers to an
 * address that is not saved yet, and the address added becomes the one delivered to.
 */
public class AddAddressDialog extends DaggerDialogFragment implements PlaceSelectedListener {
    ViewModelProvider viewModelProvider;
    AppView dialogHelper;
    private AddAddressViewModel addViewModel;
    private AddressRepositoryFactory editViewModel;
    private BottomSheetDialog sheet;
    private ProgressDialog progressDialog;
    private boolean pickingPlace;
    private boolean waitingForStore;
    private FragmentManager.OnBackStackChangedListener searchClosedListener;

    public static AddAddressDialog newInstance() {
        return newInstance(false);
    }

    /**
     * @param forMissingAddress whether the form is only for a delivery address that is not saved
     */
    public static AddAddressDialog newInstance(boolean forMissingAddress) {
        AddAddressDialog dialog = new AddAddressDialog();
        Bundle args = new Bundle();
        args.putBoolean("for_missing_address", forMissingAddress);
        dialog.setArguments(args);
        return dialog;
    }

    public static AddAddressDialog newInstance(Long addressId) {
        AddAddressDialog dialog = new AddAddressDialog();
        Bundle args = new Bundle();
        args.putLong("address_id", addressId);
        dialog.setArguments(args);
        return dialog;
    }

    private boolean isEdit() {
        return requireArguments().containsKey("address_id");
    }

    /**
     * The form goes in the sheet: DialogFragment gives itself a dialog window whenever it is added
     * without a container, whatever its opener set before show(), so that is undone here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View.OnClickListener openLocality = v -> openLocalitySearch();
        if (isEdit()) {
            editViewModel = viewModelProvider.get(AddressRepositoryFactory.class);
            EditAddressBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address_page, container, false);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(editViewModel);
            binding.setClickListener(openLocality);
            return binding.getRoot();
        }
        addViewModel = viewModelProvider.get(AddAddressViewModel.class);
        AutoCompleteFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_addresspage, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(addViewModel);
        binding.setClickListener(openLocality);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEdit()) {
            // The stored address is loaded only while the form is still empty.
            if (editViewModel.addressLine.getValue() == null && editViewModel.locality.getValue() == null) {
                editViewModel.loadAddress(requireArguments().getLong("address_id"));
            }
            editViewModel.editAddressResponse.observe(getViewLifecycleOwner(), response -> onSaved(response, R.string.address_updated));
            // A location no store serves is refused before the address is saved.
            editViewModel.verifyAddressResponse.observe(getViewLifecycleOwner(), response -> {
                if (response != null && response.status == Response.Status.ERROR) {
                    dialogHelper.showErrorDialog(requireContext(), response.e.getMessage());
                }
            });
        } else {
            addViewModel.init();
            addViewModel.addAddressResponse.observe(getViewLifecycleOwner(), response -> onSaved(response, R.string.address_added));
            if (isForMissingAddress()) {
                waitingForStore = true;
                viewModelProvider.get(StoreAddressViewModel.class).storeAddress.observe(getViewLifecycleOwner(), this::onStoreKnown);
            }
        }
    }

    private boolean isForMissingAddress() {
        return requireArguments().getBoolean("for_missing_address", false);
    }

    /**
     * A pickup store, or a delivery address that is saved, needs no form.
     */
    private void onStoreKnown(StoreAddress store) {
        if (!waitingForStore) {
            return;
        }
        waitingForStore = false;
        if (store != null && (store.deliveryType == DeliveryType.PICKUP
                || (store.customerDeliveryAddress != null && store.customerDeliveryAddress.getId() != null))) {
            close();
        } else if (isStarted()) {
            showSheet();
        }
    }

    private boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        showSheet();
    }

    private void showSheet() {
        if (getShowsDialog() || pickingPlace || waitingForStore || getView() == null) {
            return;
        }
        if (sheet == null) {
            sheet = new BottomSheetDialog(requireContext());
            sheet.setOnCancelListener(d -> close());
        }
        View form = getView();
        if (form.getParent() == null) {
            sheet.setContentView(form);
        }
        sheet.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sheet != null) {
            sheet.hide();
        }
    }

    @Override
    public void onDestroyView() {
        if (sheet != null) {
            sheet.dismiss();
            sheet = null;
        }
        dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (searchClosedListener != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(searchClosedListener);
            searchClosedListener = null;
        }
        super.onDestroy();
    }

    /**
     * Removes the dialog from its page.
     */
    private void close() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * The sheet steps aside while the locality search page is open; the chosen place, or leaving
     * the search, brings it back.
     */
    private void openLocalitySearch() {
        pickingPlace = true;
        if (sheet != null) {
            sheet.hide();
        }
        SinglePageActivity activity = (SinglePageActivity) requireActivity();
        FragmentManager fragments = activity.getSupportFragmentManager();
        if (searchClosedListener == null) {
            // showFragment sets no tag, so the search page is known gone once the back stack is
            // back to its depth before the page was pushed.
            int depth = fragments.getBackStackEntryCount();
            searchClosedListener = () -> {
                if (fragments.getBackStackEntryCount() <= depth) {
                    fragments.removeOnBackStackChangedListener(searchClosedListener);
                    searchClosedListener = null;
                    pickingPlace = false;
                    if (isStarted()) {
                        showSheet();
                    }
                }
            };
            fragments.addOnBackStackChangedListener(searchClosedListener);
        }
        activity.showPageWithoutNav(false, false);
        activity.showFragment(SelectLocalityFragment.newInstance(this), "selectLocality", true);
    }

    @Override
    public void onPlaceSelected(Place place) throws IOException {
        pickingPlace = false;
        if (isEdit()) {
            editViewModel.setSelectedPlace(place);
        } else {
            addViewModel.setSelectedPlace(place);
        }
        if (isResumed()) {
            showSheet();
        }
    }

    private void onSaved(Response<Address> response, int successMessage) {
        if (response == null) {
            return;
        }
        switch (response.status) {
            case LOADING:
                dismissProgress();
                progressDialog = dialogHelper.createProgressDialog(requireContext(), getString(R.string.saving_address));
                progressDialog.show();
                break;
            case SUCCESS:
                dismissProgress();
                if (!isEdit() && isForMissingAddress()) {
                    viewModelProvider.get(StoreAddressViewModel.class).selectAddress(response.data);
                }
                dialogHelper.showSuccessMessage(requireContext(), getString(successMessage));
                close();
                break;
            case ERROR:
                dismissProgress();
                dialogHelper.showErrorDialog(requireContext(), response.e.getMessage());
                break;
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
