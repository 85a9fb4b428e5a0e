/*
 * Injector contract for VerifyPasswordPage; its nested Builder is the factory creating one per
 * page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.VerifyPasswordPage;

public interface VerifyPasswordSubcomponent  extends dagger.android.AndroidInjector<VerifyPasswordPage> {
    interface Builder extends dagger.android.AndroidInjector.Factory<VerifyPasswordPage> {}
}
