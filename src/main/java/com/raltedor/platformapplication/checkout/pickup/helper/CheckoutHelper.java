package com.raltedor.platformapplication.checkout.pickup.helper;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

/**
 * What a store's map card shows: the pickup location whose name and address are written on it.
 */
public class CheckoutHelper {
    public final LiveData<PickupLocation> pickupLocation;

    public CheckoutHelper(LiveData<PickupLocation> pickupLocation) {
        this.pickupLocation = pickupLocation;
    }
}
