/*
 * Injector contract for ForgotPasswordPage; its nested Builder is the factory that creates one per
 * page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.ForgotPasswordPage;

public interface ForgotPasswordSubcomponent extends dagger.android.AndroidInjector<ForgotPasswordPage> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ForgotPasswordPage> {}
}
