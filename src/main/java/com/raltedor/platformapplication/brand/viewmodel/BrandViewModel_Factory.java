/*
 * Builds BrandViewModel instances for injection. get() takes a repository from the provider on
 * each call and passes it to newInstance, so every call yields a new view model. create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.raltedor.platformapplication.brand.viewmodel;

import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;

import e.c.c_2;
import javax.inject.Provider;

public final class BrandViewModel_Factory implements c_2<BrandViewModel> {
  private final Provider<CategoryRepository> provider;

  public BrandViewModel_Factory(Provider<CategoryRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BrandViewModel get() {
    return newInstance(provider.get());
  }

  public static BrandViewModel_Factory create(Provider<CategoryRepository> provider) {
    return new BrandViewModel_Factory(provider);
  }

  public static BrandViewModel newInstance(CategoryRepository brandDao) {
    return new BrandViewModel(brandDao);
  }
}
