package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.VisionForgotPasswordPage;

public interface ProfilePresenter extends e.b.b_2<VisionForgotPasswordPage> {
    /**
     * Bound to VisionForgotPasswordPage. The nested contract uses that same type argument.
     */
    interface ProfilePresenterFactoryContract extends e.b.b_2.a<VisionForgotPasswordPage> {
    }
}
