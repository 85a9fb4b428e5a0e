/*
 * Injector contract for SignInPage; the nested Builder creates one per page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.SignInPage;

public interface SignInSubcomponent  extends dagger.android.AndroidInjector<SignInPage> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SignInPage> {}
}
