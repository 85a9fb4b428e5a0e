/*
 * Static helpers write the fragment's package-private appView, bindingAdapters and
 * viewModelProvider fields. The provider must be written before onActivityCreated uses it.
 */
package com.raltedor.platformapplication.features.category.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class CategoryListingFragmentMembersInjector implements a<CategoryListingFragment> {
  public static void injectAppView(CategoryListingFragment instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectBindingAdapters(CategoryListingFragment instance,
      ViewBindings bindingAdapters) {
    instance.bindingAdapters = bindingAdapters;
  }

  public static void injectViewModelProvider(CategoryListingFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
