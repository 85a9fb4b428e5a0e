package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.AddAddressFragment;

/**
 * Fixes b_2 and its nested Factory to AddAddressFragment and adds no members.
 */
public interface AddAddressFragmentSubcomponent extends e.b.b_2<AddAddressFragment> {
    interface Factory extends e.b.b_2.a<AddAddressFragment> {
    }
}
