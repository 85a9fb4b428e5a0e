package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.SignInPage;

/**
 * Builder takes the same SignInPage type argument as this interface.
 */
public interface SignInSubcomponent  extends e.b.b_2<SignInPage> {
    interface Builder extends e.b.b_2.a<SignInPage> {}
}
