package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.ForgotPasswordPage;

/**
 * Builder takes the same ForgotPasswordPage type argument as this interface.
 */
public interface ForgotPasswordSubcomponent extends e.b.b_2<ForgotPasswordPage> {
    interface Builder extends e.b.b_2.a<ForgotPasswordPage> {}
}
