package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.AccountPage;

public interface AccountSubcomponent extends e.b.b_2<AccountPage> {
    /**
     * ScreenPresenterFactory takes the same AccountPage type argument as its outer interface.
     */
    interface ScreenPresenterFactory extends e.b.b_2.a<AccountPage> {
    }
}
