/*
 * Injector contract for MyAccountPage, with a nested Builder factory that creates one per page.
 */
package com.raltedor.platformapplication.injection.account.screens;

import com.raltedor.platformapplication.features.account.ui.MyAccountPage;

public interface MyAccountSubcomponent  extends dagger.android.AndroidInjector<MyAccountPage> {
    interface Builder extends dagger.android.AndroidInjector.Factory<MyAccountPage> {}
}
