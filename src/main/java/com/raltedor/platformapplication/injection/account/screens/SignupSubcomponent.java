/*
 * Injector contract for SignupPage; its nested Builder creates one per page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.SignupPage;

public interface SignupSubcomponent extends dagger.android.AndroidInjector<SignupPage> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SignupPage> {}
}
