package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.category.CategoryFragment;

import e.c.c_2;
import e.c.f_2;

public final class CategoryViewModelFactory implements c_2<d0> {
  /**
   * Delegates to CategoryModule and returns its result through f_2.e.
   */
  public static d0 provideViewModelProvider(CategoryFragment fragment, AppViewModelFactory viewModelFactory) {
    return f_2.e(CategoryModule.provideViewModelProvider(fragment, viewModelFactory));
  }
}
