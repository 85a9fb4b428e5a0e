/*
 * Injector contract for ChangePasswordFragment; the nested Builder is the factory that creates one
 * per fragment instance.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.ChangePasswordFragment;

public interface ChangePasswordSubcomponent extends dagger.android.AndroidInjector<ChangePasswordFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ChangePasswordFragment> {}
}
