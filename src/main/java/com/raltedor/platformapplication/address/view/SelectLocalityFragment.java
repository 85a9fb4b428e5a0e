/*
 * Lets the user pick a place by typing into an autocomplete field or by asking for the current
 * location, then passes the Place to the target fragment and pops itself. onActivityCreated gets
 * the AddressCacheProvider view model and initializes the Places client with its key. It then
 * wires the adapter, the item click listener, the clear button and the location button. Both paths
 * end in notifyPlaceSelected. The current location path also keeps a locating flag and a progress
 * dialog, and both are reset by its success and error callbacks.
 */
package com.raltedor.platformapplication.address.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.viewmodel.AddressCacheProvider;
import com.raltedor.platformapplication.binding.SelectLocalityBinding;
import com.raltedor.platformapplication.bindings.AutocompleteBinder;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.listeners.PlaceSelectedListener;
import com.raltedor.platformapplication.view.AppView;

import java.io.IOException;
import java.util.Objects;

/**
 * The place comes from search or the current location. It is sent to the listener (the target
 * fragment), then this page pops itself.
 */
public class SelectLocalityFragment extends SinglePageBaseFragment {

    SelectLocalityBinding binding;
    private AddressCacheProvider viewModel;
    /**
     * The Places AutoComplete suggestions adapter
     */
    private PlaceAutocompleteAdapter adapter;

    /**
     * Notified when a new location is selected
     */
    private PlaceSelectedListener placeSelectedListener;

    /**
     * True when fetching current location may be in progress, false otherwise
     */
    private boolean locating = false;
    AppView dialogs;
    ViewUtils locationProvider;
    ViewModelProvider viewModelProvider;
    private ProgressDialog progressDialog;

    /**
     * While locating is true, repeat taps do nothing, until onPlaceFetched or onLocationError
     * clears the flag.
     */
    private void onCurrentLocationClicked(View view) {
        if (!locating) {
            showLocatingDialog();

            locating = true;
            AutocompleteBinder.fetchCurrentPlace(context, getActivity(), this::onPlaceFetched, this::onLocationError);
        }
    }

    /**
     * Creates a select locality fragment
     * @param placeSelectedListener listener notified when a location is selected by the user
     *
     * @return the newly created fragment
     */
    public static SelectLocalityFragment newInstance(PlaceSelectedListener placeSelectedListener) {
        // The listener is set only here and is not stored in the fragment arguments. It is also
        // the target fragment, which the fragment manager restores when the page is recreated.
        SelectLocalityFragment fragment = new SelectLocalityFragment();
        fragment.placeSelectedListener = placeSelectedListener;
        // The cast requires the listener to be a Fragment; both address pages in this package pass
        // themselves.
        fragment.setTargetFragment((Fragment) placeSelectedListener, 0);
        return fragment;
    }
    /**
     * Reads the listener from the target fragment rather than the stored field. An IOException
     * shows an error dialog and keeps this page open; otherwise the page pops.
     */
    private void notifyPlaceSelected(Place place) {
        try {
            ((PlaceSelectedListener) getTargetFragment()).onPlaceSelected(place);
        } catch (IOException e) {
            dialogs.showErrorDialog(context, e.getMessage());
            return;
        }
        popFragmentStack();
    }

    private void updateClearButton(int length) {
        // Example: typing one character shows the clear button, and clearing the text back to 0
        // hides it.
        binding.clearButton.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The flag is cleared first, so a new tap is accepted. The dialog is hidden after
     * notifyPlaceSelected, whether or not the page popped.
     */
    private void onPlaceFetched(Place place) {
        locating = false;

        notifyPlaceSelected(place);
        hideLocatingDialog();
    }

    private void enableGps() {
        AutocompleteBinder.enableGps(getActivity());
    }

    private void onLocationError(Exception e) {
        locating = false;

        hideLocatingDialog();
        // Only an error whose message is exactly "Gps is off" gets a snackbar with an OK action
        // that asks to enable GPS; any other error just closes the dialog.
        if (Objects.equals(e.getMessage(), "Gps is off")) {
            dialogs.showSnackbar(binding.getRoot(), getString(R.string.turn_on_gps), 0, R.color.white, R.color.black, ResourceUtils.getString(context, R.string.ok), this::enableGps);
        }
    }


    public void clearSearchText() {
        binding.searchInput.setText("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = viewModelProvider.get(AddressCacheProvider.class);

        // The client is set up before the adapter exists, because the adapter's fetcher reads
        // AutocompleteBinder.placesClient on its first query.
        AutocompleteBinder.initPlacesClient(getActivity(), viewModel.getPlacesApiKey());

        // Uses the single-resource constructor with no bounds and a null type filter, which
        // becomes ADDRESS.
        adapter = new PlaceAutocompleteAdapter(getActivity(), android.R.layout.simple_list_item_1, null, null);

        // A picked suggestion is delivered through notifyPlaceSelected, the same path used by the
        // current location.
        AdapterView.OnItemClickListener listener = AutocompleteBinder.createItemClickListener(adapter, this::notifyPlaceSelected);

        // Suggestions are requested only after at least three characters have been typed.
        binding.searchInput.setThreshold(3);
        binding.searchInput.setOnItemClickListener(listener);
        binding.searchInput.setAdapter(adapter);

        // Gives the layout access to this fragment's public methods.
        binding.setFragment(this);
        locationProvider.watchTextLength(binding.searchInput, this::updateClearButton);

        binding.currentLocationButton.setOnClickListener(this::onCurrentLocationClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_select_locality, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dismisses any existing dialog first, so repeated calls do not stack dialogs.
     */
    public void showLocatingDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = dialogs.createProgressDialog(context, ResourceUtils.getString(context, R.string.fetching_current_location));
        progressDialog.show();
    }

    public void hideLocatingDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
