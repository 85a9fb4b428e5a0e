/*
 * Declares the dagger.android injector for EditAddressFragment and the Factory that creates it.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.EditAddressFragment;

public interface EditAddressFragmentSubcomponent extends dagger.android.AndroidInjector<EditAddressFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<EditAddressFragment> {
    }
}
