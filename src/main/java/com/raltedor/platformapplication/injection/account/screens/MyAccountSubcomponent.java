package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.MyAccountPage;

/**
 * Builder takes the same MyAccountPage type argument as this interface.
 */
public interface MyAccountSubcomponent  extends e.b.b_2<MyAccountPage> {
    interface Builder extends e.b.b_2.a<MyAccountPage> {}
}
