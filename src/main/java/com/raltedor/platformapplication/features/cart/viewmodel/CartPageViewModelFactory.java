/*
 * Builds CartPageViewModel instances from javax.inject providers. get takes one value from each
 * provider, constructs the view model through newInstance and then sets its analytics tracker
 * through CartPageViewModelMembersInjector. Because of this two-step order, the constructor's own
 * work, such as wiring the mediators and starting the product model load, runs before analytics is
 * set. create only wraps the providers and reads none of them.
 */
package com.raltedor.platformapplication.features.cart.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import analytics.sdk.core.events.tracker.AnalyticsTracker;

import e.c.c_2;

import javax.inject.Provider;

public final class CartPageViewModelFactory implements c_2<CartPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerRepository> customerDaoProvider;

  private final Provider<SessionRepository> storeDaoProvider;

  private final Provider<CartRepository> cartDaoProvider;

  private final Provider<UserRepository> wishListDaoProvider;

  private final Provider<Config> configProvider;

  private final Provider<CategoryRepository> productDaoProvider;

  /**
   * This provider is not passed to the constructor; get uses it only for the later member
   * injection.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public CartPageViewModelFactory(Provider<Application> applicationProvider,
      Provider<CustomerRepository> customerDaoProvider,
      Provider<SessionRepository> storeDaoProvider, Provider<CartRepository> cartDaoProvider,
      Provider<UserRepository> wishListDaoProvider, Provider<Config> configProvider,
      Provider<CategoryRepository> productDaoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.cartDaoProvider = cartDaoProvider;
    this.wishListDaoProvider = wishListDaoProvider;
    this.configProvider = configProvider;
    this.productDaoProvider = productDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call reads every provider again, so whether instances are shared depends on how each
   * provider is bound.
   */
  @Override
  public CartPageViewModel get() {
    CartPageViewModel instance = newInstance(applicationProvider.get(), customerDaoProvider.get(), storeDaoProvider.get(), cartDaoProvider.get(), wishListDaoProvider.get(), configProvider.get(), productDaoProvider.get());
    CartPageViewModelMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no values are read until get runs.
   */
  public static CartPageViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CustomerRepository> customerDaoProvider,
      Provider<SessionRepository> storeDaoProvider, Provider<CartRepository> cartDaoProvider,
      Provider<UserRepository> wishListDaoProvider, Provider<Config> configProvider,
      Provider<CategoryRepository> productDaoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CartPageViewModelFactory(applicationProvider, customerDaoProvider, storeDaoProvider, cartDaoProvider, wishListDaoProvider, configProvider, productDaoProvider, analyticsProvider);
  }

  /**
   * Constructs without injecting analytics, so callers of this method alone must set the tracker
   * before trackCartView is used.
   */
  public static CartPageViewModel newInstance(Application application,
      CustomerRepository customerDao, SessionRepository storeDao, CartRepository cartDao,
      UserRepository wishListDao, Config config, CategoryRepository productDao) {
    return new CartPageViewModel(application, customerDao, storeDao, cartDao, wishListDao, config, productDao);
  }
}
