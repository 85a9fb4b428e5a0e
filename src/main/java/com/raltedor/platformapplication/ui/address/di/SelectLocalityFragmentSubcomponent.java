/*
 * Declares the dagger.android injector for SelectLocalityFragment together with the Factory that
 * creates it.
 */
package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

public interface SelectLocalityFragmentSubcomponent extends dagger.android.AndroidInjector<SelectLocalityFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<SelectLocalityFragment> {
    }
}
