/*
 * Declares the dagger.android injector for AddAddressFragment and the Factory that creates it.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.AddAddressFragment;

public interface AddAddressFragmentSubcomponent extends dagger.android.AndroidInjector<AddAddressFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<AddAddressFragment> {
    }
}
