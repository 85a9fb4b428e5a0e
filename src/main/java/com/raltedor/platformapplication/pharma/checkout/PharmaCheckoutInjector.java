/*
 * Sets the three @Inject fields of PharmaCheckoutFragment by direct assignment, one static method
 * per field, which works because this class shares the package of those package-private fields.
 * The instance method injectMembers always throws, so callers use the static methods.
 */
package com.raltedor.platformapplication.pharma.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import dagger.MembersInjector;

public final class PharmaCheckoutInjector implements MembersInjector<PharmaCheckoutFragment> {
  /**
   * The fields are injected through the static methods, with the values the component provides.
   */
  @Override
  public void injectMembers(PharmaCheckoutFragment instance) {
    throw new UnsupportedOperationException("Use the static inject methods of PharmaCheckoutInjector");
  }

  /**
   * All three must run before the fragment's onViewCreated, which reads viewModelProvider and
   * config.
   */
  public static void injectDialogHelper(PharmaCheckoutFragment instance, AppView dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectConfig(PharmaCheckoutFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectViewModelProvider(PharmaCheckoutFragment instance,
                                             ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
