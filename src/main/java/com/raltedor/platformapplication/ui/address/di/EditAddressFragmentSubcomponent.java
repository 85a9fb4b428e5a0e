package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.EditAddressFragment;

/**
 * Fixes b_2 and its nested Factory to EditAddressFragment and adds no members.
 */
public interface EditAddressFragmentSubcomponent extends e.b.b_2<EditAddressFragment> {
    interface Factory extends e.b.b_2.a<EditAddressFragment> {
    }
}
