/*
 * Injector contract for AccountPage, whose nested factory creates such an injector for a given
 * page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.AccountPage;

public interface AccountSubcomponent extends dagger.android.AndroidInjector<AccountPage> {
    interface ScreenPresenterFactory extends dagger.android.AndroidInjector.Factory<AccountPage> {
    }
}
