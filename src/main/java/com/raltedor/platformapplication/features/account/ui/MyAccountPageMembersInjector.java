/*
 * Sets the ViewModelProvider field of a MyAccountPage directly; it is the only dependency this
 * injector supplies.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import e.a;

public final class MyAccountPageMembersInjector implements a<MyAccountPage> {
  public static void injectViewModelProvider(MyAccountPage instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
