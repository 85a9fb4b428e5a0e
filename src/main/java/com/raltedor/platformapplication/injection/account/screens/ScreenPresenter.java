/*
 * Injector contract for SignUpFragment, with a nested Factory that creates one per fragment.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.SignUpFragment;

public interface ScreenPresenter extends dagger.android.AndroidInjector<SignUpFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<SignUpFragment> {

    }
}
