/*
 * Declares the dagger.android injector for ChangePickupLocationFragment together with the Factory
 * that builds that injector.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.ChangePickupLocationFragment;

public interface ChangePickupLocationFragmentSubcomponent extends dagger.android.AndroidInjector<ChangePickupLocationFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<ChangePickupLocationFragment> {
    }
}
