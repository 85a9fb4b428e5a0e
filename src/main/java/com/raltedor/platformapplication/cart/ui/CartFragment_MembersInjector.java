/*
 * Writes CartFragment's injected dependencies straight into its fields, with one static setter per
 * field. Because the setters assign fields directly, dialogHelper, config and viewModelFactory
 * must stay non-private and in this package. They must also be set before onActivityCreated reads
 * them.
 */
package com.raltedor.platformapplication.cart.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class CartFragment_MembersInjector implements a<CartFragment> {
  public static void injectDialogHelper(CartFragment instance, AppView dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectConfig(CartFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectViewModelFactory(CartFragment instance, ViewModelProvider viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
