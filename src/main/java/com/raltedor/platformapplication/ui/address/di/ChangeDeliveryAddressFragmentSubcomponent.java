package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;

/**
 * Fixes b_2 and its nested Factory to ChangeDeliveryAddressFragment and adds no members.
 */
public interface ChangeDeliveryAddressFragmentSubcomponent extends e.b.b_2<ChangeDeliveryAddressFragment> {
    interface Factory extends e.b.b_2.a<ChangeDeliveryAddressFragment> {
    }
}
