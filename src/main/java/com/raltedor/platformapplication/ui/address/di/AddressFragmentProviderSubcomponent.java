/*
 * Declares the dagger.android injector for AddressFragmentProvider together with the Factory that
 * creates it.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.AddressFragmentProvider;

public interface AddressFragmentProviderSubcomponent extends dagger.android.AndroidInjector<AddressFragmentProvider> {
    interface Factory extends dagger.android.AndroidInjector.Factory<AddressFragmentProvider> {
    }
}
