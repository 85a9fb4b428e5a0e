/*
 * Shows pickup stores in a spinner and, for the chosen one, its name, address and map position.
 * newInstance stores an optional wanted store id in the arguments. onViewCreated attaches the
 * spinner listener and observes the view model's pickup locations; each delivery rebuilds the
 * spinner and chooses the wanted store or else the first one. viewModelProvider must be injected
 * before onViewCreated runs.
 */
package com.raltedor.platformapplication.features.contactus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.viewmodel.PickupLocationViewModel;
import com.raltedor.platformapplication.binding.ContactUsBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * "Locate us": the stores where orders can be picked up, one chosen in the spinner with its
 * address and place on the map. Opened with a pickup location id, that store is chosen first.
 */
public class ContactScreen extends SinglePageBaseFragment {
    ViewModelProvider viewModelProvider;
    private ContactUsBinding binding;
    private List<PickupLocation> locations = new ArrayList<>();

    public static ContactScreen newInstance(Long pickupLocationId) {
        ContactScreen fragment = new ContactScreen();
        Bundle args = new Bundle();
        // With no id the key is left out, and setLocations then reads the default -1, so the first
        // store is chosen unless one has id -1.
        if (pickupLocationId != null) {
            args.putLong("pickup_location_id", pickupLocationId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.locate_us, container, false);
        // Nothing is bound to this screen's variables, so the texts set below stay.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PickupLocationViewModel viewModel = viewModelProvider.get(PickupLocationViewModel.class);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                showLocation(locations.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Observing with the view lifecycle owner stops deliveries once the view is destroyed, so
        // setLocations does not run after onDestroyView clears binding.
        viewModel.pickupLocations.observe(getViewLifecycleOwner(), this::setLocations);
    }

    private void setLocations(List<PickupLocation> pickupLocations) {
        // A null list becomes empty so the loop and adapter still work; the list is kept so the
        // spinner listener can index it by position.
        locations = pickupLocations == null ? new ArrayList<>() : pickupLocations;
        List<String> names = new ArrayList<>();
        int selected = 0;
        long wantedId = requireArguments().getLong("pickup_location_id", -1L);
        for (int i = 0; i < locations.size(); i++) {
            names.add(locations.get(i).name);
            // A null id is skipped and a later match overwrites an earlier one; e.g. ids 5, 7, 9
            // with wanted 7 give selected = 1.
            if (locations.get(i).id != null && locations.get(i).id == wantedId) {
                selected = i;
            }
        }
        binding.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        if (!locations.isEmpty()) {
            // The direct showLocation call shows the store without waiting for the spinner's
            // selection callback; with no stores, nothing is selected or shown.
            binding.spinner.setSelection(selected);
            showLocation(locations.get(selected));
        }
    }

    private void showLocation(PickupLocation location) {
        binding.headingText.setText(location.name);
        binding.secondText.setText(location.address);
        // A missing latitude or longitude is passed as 0.
        binding.mapView.showLocation(location.name,
                location.latitude == null ? 0 : location.latitude,
                location.longitude == null ? 0 : location.longitude);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
