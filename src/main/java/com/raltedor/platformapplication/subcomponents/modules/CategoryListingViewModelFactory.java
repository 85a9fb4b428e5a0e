package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;

import e.c.c_2;
import e.c.f_2;

public final class CategoryListingViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Delegates to CategoryListingModule and returns its result through f_2.e.
   */
  public static ViewModelProvider provideViewModelProvider(CategoryListingFragment fragment, AppViewModelFactory viewModelFactory) {
    return f_2.e(CategoryListingModule.provideViewModelProvider(fragment, viewModelFactory));
  }
}
