package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.ChangePickupLocationFragment;

/**
 * Fixes b_2 and its nested Factory to ChangePickupLocationFragment and adds no members.
 */
public interface ChangePickupLocationFragmentSubcomponent extends e.b.b_2<ChangePickupLocationFragment> {
    interface Factory extends e.b.b_2.a<ChangePickupLocationFragment> {
    }
}
