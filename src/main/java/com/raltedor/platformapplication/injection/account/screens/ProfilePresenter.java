/*
 * Injector contract for VisionForgotPasswordPage; its nested factory contract creates such an
 * injector from a page instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.VisionForgotPasswordPage;

public interface ProfilePresenter extends dagger.android.AndroidInjector<VisionForgotPasswordPage> {
    interface ProfilePresenterFactoryContract extends dagger.android.AndroidInjector.Factory<VisionForgotPasswordPage> {
    }
}
