package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.AddressFragmentProvider;

/**
 * Fixes b_2 and its nested Factory to AddressFragmentProvider and adds no members.
 */
public interface AddressFragmentProviderSubcomponent extends e.b.b_2<AddressFragmentProvider> {
    interface Factory extends e.b.b_2.a<AddressFragmentProvider> {
    }
}
