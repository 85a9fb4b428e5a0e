/*
 * Builds OrderDetailViewModel instances from two javax.inject providers, one for the Application
 * and one for the ViewBindings. get asks both providers for a value on every call and hands them
 * to newInstance, so each call yields a new view model. create only wraps the providers in a
 * factory, and newInstance calls the constructor directly.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.bindings.ViewBindings;

import e.c.c_2;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory implements c_2<OrderDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ViewBindings> stringResolverProvider;

  public OrderDetailViewModelFactory(Provider<Application> applicationProvider,
      Provider<ViewBindings> stringResolverProvider) {
    this.applicationProvider = applicationProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return newInstance(applicationProvider.get(), stringResolverProvider.get());
  }

  public static OrderDetailViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ViewBindings> stringResolverProvider) {
    return new OrderDetailViewModelFactory(applicationProvider, stringResolverProvider);
  }

  public static OrderDetailViewModel newInstance(Application application,
      ViewBindings stringResolver) {
    return new OrderDetailViewModel(application, stringResolver);
  }
}
