/*
 * Builds its list screen in code on top of an inflated layout. The screen has a line naming the
 * current store, a single-choice list of the customer's addresses and buttons that open other
 * fragments. Taps on a row and places picked by a guest become store requests in the view models.
 * Their LOADING, SUCCESS and ERROR results all go through onStoreResponse, which shows progress or
 * an error, or ends the page through onStoreChosen. The addresses list is shared state:
 * showAddresses fills it, and the row click handler and markSelectedAddress index into it by
 * position.
 */
package com.raltedor.platformapplication.address.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.StoreAddressViewModel;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.listeners.PlaceSelectedListener;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses where orders go: one of the customer's addresses (the store serving it is looked up),
 * a place picked on the locality search for a guest, or a pickup location. Once a store is
 * chosen the page closes; opened from the home page, home starts again for the new store.
 */
public class AddressFragmentProvider extends SinglePageBaseFragment implements PlaceSelectedListener {
    /**
     * Package-private so they can be set from outside the class; both are used from onViewCreated
     * onward, so they must be set before the view is created.
     */
    ViewModelProvider viewModelProvider;
    AppView dialogHelper;
    private StoreAddressViewModel viewModel;
    private LinearLayout content;
    private TextView storeText;
    private ListView addressList;
    /**
     * Mirrors the rows of the current adapter, so a row position is also an index here.
     */
    private List<Address> addresses = new ArrayList<>();
    /**
     * Created on the first LOADING and reused afterwards; null until then.
     */
    private ProgressDialog progressDialog;

    public static AddressFragmentProvider newInstance(boolean fromHome) {
        AddressFragmentProvider fragment = new AddressFragmentProvider();
        Bundle args = new Bundle();
        // Read back in onStoreChosen, which defaults to false.
        args.putBoolean("from_home", fromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout supplies only the root; the store line, the list and the buttons are built in
        // code and appended after whatever the layout holds.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.change_address_fragment, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // The store line is added first and the list second, so the buttons added later in
        // onViewCreated come below the list.
        storeText = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, content, false);
        content.addView(storeText);
        addressList = new ListView(inflater.getContext());
        // Single choice lets markSelectedAddress show the address of the current store as the one
        // checked row.
        addressList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        content.addView(addressList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be fetched before the buttons and observers below use it.
        viewModel = viewModelProvider.get(StoreAddressViewModel.class);
        // A customer can add a new address; a guest picks a locality instead, and this fragment is
        // passed along so that onPlaceSelected receives the place.
        if (viewModel.hasCustomer()) {
            addButton(R.string.add_new_address, v -> replaceFragment(AddAddressFragment.newInstance(), "addAddress", true));
        } else {
            addButton(R.string.select_address, v -> replaceFragment(SelectLocalityFragment.newInstance(this), "selectLocality", true));
        }
        addButton(R.string.pickup_from, v -> replaceFragment(ChangePickupLocationFragment.newInstance(), "changePickupLocation", true));
        // The position is valid as an index into addresses because showAddresses builds the
        // adapter from that same list.
        addressList.setOnItemClickListener((parent, row, position, id) -> viewModel.selectAddress(addresses.get(position)));
        // Observing with the view's lifecycle drops these observers when the view is destroyed,
        // and they are added again when it is recreated.
        viewModel.storeAddress.observe(getViewLifecycleOwner(), this::showStore);
        viewModel.addresses.observe(getViewLifecycleOwner(), this::showAddresses);
        // The save result goes through onStoreResponse, which also clears it from
        // saveAddressResponse.
        viewModel.saveAddressResponse.observe(getViewLifecycleOwner(), response -> onStoreResponse(viewModel.saveAddressResponse, response));
    }

    private void addButton(int text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        content.addView(button);
    }

    private void showStore(StoreAddress store) {
        // Example: a pickup store named Central shows the pickup_from string, a space, then
        // Central; with no store, select_your_store is shown.
        storeText.setText(store == null ? getString(R.string.select_your_store)
                : getString(store.deliveryType == DeliveryType.PICKUP ? R.string.pickup_from : R.string.delivery_to)
                + " " + store.name);
        // Re-marking here keeps the checked row in step with the store whenever the store changes.
        markSelectedAddress(store);
    }

    private void showAddresses(List<Address> customerAddresses) {
        // A null list becomes empty, so the click handler and markSelectedAddress have nothing to
        // index.
        addresses = customerAddresses == null ? new ArrayList<>() : customerAddresses;
        List<String> rows = new ArrayList<>();
        for (Address address : addresses) {
            // Example: name Home and address A give "Home, A"; with no name only "A" is shown.
            rows.add(address.getName() == null ? address.getAddress() : address.getName() + ", " + address.getAddress());
        }
        // A new adapter resets the checked state, which is why the current store's address is
        // marked again right after.
        addressList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, rows));
        markSelectedAddress(viewModel.storeAddress.getValue());
    }

    /**
     * Checks the address the current store delivers to, if it is one of the customer's.
     */
    private void markSelectedAddress(StoreAddress store) {
        // Clearing first removes an earlier check when the new store is pickup, null or not at one
        // of the customer's addresses.
        addressList.clearChoices();
        if (store == null || store.customerDeliveryAddress == null || store.customerDeliveryAddress.getId() == null) {
            return;
        }
        for (int i = 0; i < addresses.size(); i++) {
            if (store.customerDeliveryAddress.getId().equals(addresses.get(i).getId())) {
                // In single-choice mode a later check replaces an earlier one, so if several rows
                // share the id, the last of them stays checked.
                addressList.setItemChecked(i, true);
            }
        }
    }

    /**
     * A guest's place: the store serving it becomes the store.
     */
    @Override
    public void onPlaceSelected(Place place) {
        DynamicPageViewModel placeViewModel = viewModelProvider.get(DynamicPageViewModel.class);
        // Removing first stops repeated picks from stacking observers that would each handle the
        // same response; this observer lives with the fragment, not its view.
        placeViewModel.storeAddressResponse.removeObservers(this);
        placeViewModel.storeAddressResponse.observe(this, response -> onStoreResponse(placeViewModel.storeAddressResponse, response));
        // The request starts only after the observer is in place.
        placeViewModel.setStoreFromPlace(place);
    }

    /**
     * A finished request is handled once: its result is cleared from the source afterwards.
     */
    private <T> void onStoreResponse(MutableLiveData<T> source, Response<?> response) {
        // The null set below reaches this observer again as a new value, and returning here
        // ignores it.
        if (response == null) {
            return;
        }
        // LiveData hands its latest value to each new observer, as when the view is recreated.
        // Clearing a finished result keeps a SUCCESS from closing the page twice or an ERROR from
        // showing again. LOADING is kept, so the dialog comes back.
        if (response.status != Response.Status.LOADING) {
            source.setValue(null);
        }
        switch (response.status) {
            case LOADING:
                // The dialog is built once with the verifying text and shown again on later loads.
                if (progressDialog == null) {
                    progressDialog = dialogHelper.createProgressDialog(context, getString(R.string.verifying_serviceability));
                }
                progressDialog.show();
                break;
            case SUCCESS:
                dismissProgress();
                onStoreChosen();
                break;
            case ERROR:
                dismissProgress();
                // The error dialog shows the message of the failure carried in the response.
                dialogHelper.showErrorDialog(context, response.e.getMessage());
                break;
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void onStoreChosen() {
        // Example: opened through newInstance(true), success shows the drawer and bottom
        // navigation and starts a new stack at home; with false, the page is popped back to
        // whatever opened it.
        if (requireArguments().getBoolean("from_home", false)) {
            showDrawerAndBottomNav(1, true, true);
            startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
        } else {
            popFragmentStack();
        }
    }
}
