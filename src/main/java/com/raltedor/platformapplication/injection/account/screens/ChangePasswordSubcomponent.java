package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.ChangePasswordFragment;

/**
 * Builder takes the same ChangePasswordFragment type argument as this interface.
 */
public interface ChangePasswordSubcomponent extends e.b.b_2<ChangePasswordFragment> {
    interface Builder extends e.b.b_2.a<ChangePasswordFragment> {}
}
