/*
 * Lists pickup locations in an Epoxy recycler, marks the store currently held by the view model,
 * and on a tap records the choice and returns to the previous page. onActivityCreated gets the
 * PickupLocationViewModel and registers the model builder. Each change of pickupLocations then
 * requests a rebuild, which reads both the list and selectedStore again.
 */
package com.raltedor.platformapplication.address.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.PickupLocationBindingModel_;
import com.raltedor.platformapplication.address.viewmodel.PickupLocationViewModel;
import com.raltedor.platformapplication.binding.PickupLocationBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Available Pickup Locations and can pick one
 **/
public class ChangePickupLocationFragment extends SinglePageBaseFragment {
    private PickupLocationViewModel viewModel;
    ViewModelProvider viewModelProvider;
    private PickupLocationBinding binding;

    /**
     * Converts the pickup locations to epoxy models
     */
    private void buildPickupLocationModels(EpoxyController controller) {
        // A null list is treated as empty, so no cells are built.
        List<PickupLocation> locations = viewModel.pickupLocations.getValue();
        if (locations == null) {
            locations = new ArrayList<>();
        }
            for (PickupLocation pickupLocation : locations) {
            // A location is marked when its id equals the id of the view model's selectedStore;
            // when no store is held, none is marked.
            StoreAddress selectedPickupLocation = viewModel.selectedStore;
            boolean isSelected = false;
            if (selectedPickupLocation != null && pickupLocation.id.equals(selectedPickupLocation.id))
                isSelected = true;
            // The Epoxy id is the location id with a prefix, so location 12 gets the id
            // pickuplocation_12.
            new PickupLocationBindingModel_()
                    .id("pickuplocation_" + pickupLocation.id)
                    .location(pickupLocation)
                    .isDefault(isSelected)
                    .onClick(view -> selectPickupLocation(pickupLocation, view))
                    .addTo(controller);
        }
    }


    /**
     * The passed list is ignored; the builder reads the current value from the view model.
     */
    private void onPickupLocationsChanged(List addresses) {
        binding.recyclerView.requestModelBuild();
    }

    public static ChangePickupLocationFragment newInstance() {
        return new ChangePickupLocationFragment();
    }

    /**
     * Rebuilds so the new mark is drawn, then pops this page.
     */
    private void selectPickupLocation(PickupLocation pickupLocation, View view) {
        viewModel.selectPickupLocation(pickupLocation);
        binding.recyclerView.requestModelBuild();
        popFragmentStack();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding gets no lifecycle owner or view model here; the list is driven only by the
        // Epoxy builder.
        viewModel = viewModelProvider.get(PickupLocationViewModel.class);

        binding.recyclerView.buildModelsWith(this::buildPickupLocationModels);

        viewModel.pickupLocations.observe(getViewLifecycleOwner(), this::onPickupLocationsChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_change_pickup_location_page, container, false);
        return binding.getRoot();
    }
}
