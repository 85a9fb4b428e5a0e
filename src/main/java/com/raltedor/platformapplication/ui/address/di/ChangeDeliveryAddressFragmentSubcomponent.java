/*
 * Declares the dagger.android injector for ChangeDeliveryAddressFragment together with the Factory
 * that builds that injector.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;

public interface ChangeDeliveryAddressFragmentSubcomponent extends dagger.android.AndroidInjector<ChangeDeliveryAddressFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<ChangeDeliveryAddressFragment> {
    }
}
