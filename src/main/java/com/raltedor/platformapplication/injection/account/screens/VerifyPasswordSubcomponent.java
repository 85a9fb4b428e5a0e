package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.VerifyPasswordPage;

/**
 * Builder takes the same VerifyPasswordPage type argument as this interface.
 */
public interface VerifyPasswordSubcomponent  extends e.b.b_2<VerifyPasswordPage> {
    interface Builder extends e.b.b_2.a<VerifyPasswordPage> {}
}
