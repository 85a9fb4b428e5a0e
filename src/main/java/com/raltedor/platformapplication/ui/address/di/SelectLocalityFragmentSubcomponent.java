package com.raltedor.platformapplication.ui.address.di;

import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

/**
 * Fixes b_2 and its nested Factory to SelectLocalityFragment and adds no members.
 */
public interface SelectLocalityFragmentSubcomponent extends e.b.b_2<SelectLocalityFragment> {
    interface Factory extends e.b.b_2.a<SelectLocalityFragment> {
    }
}
