package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.SignupPage;

/**
 * Builder takes the same SignupPage type argument as this interface.
 */
public interface SignupSubcomponent extends e.b.b_2<SignupPage> {
    interface Builder extends e.b.b_2.a<SignupPage> {}
}
