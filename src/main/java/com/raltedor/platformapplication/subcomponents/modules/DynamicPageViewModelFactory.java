package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

import e.c.c_2;
import e.c.f_2;

public final class DynamicPageViewModelFactory implements c_2<d0> {
  /**
   * Delegates to DynamicPageModule and returns its result through f_2.e.
   */
  public static d0 provideViewModelProvider(DynamicPageFragment fragment, AppViewModelFactory viewModelFactory) {
    return f_2.e(DynamicPageModule.provideViewModelProvider(fragment, viewModelFactory));
  }
}
