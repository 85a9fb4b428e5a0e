/*
 * Static helpers, each of which stores one dependency into the matching package-private field of a
 * PlatformApplication, with no checks, so a null argument is stored as null.
 */
package com.raltedor.platformapplication;

import com.raltedor.platformapplication.bindings.AnalyticsConfig;
import com.raltedor.platformapplication.di.PagesComponent;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

public final class PlatformApplicationMembersInjector implements e.a<PlatformApplication> {

  public static void injectWorkerFactory(PlatformApplication instance,
      PagesComponent workerFactory) {
    // A plain field assignment; the order of the three inject calls does not matter, since none of
    // them reads another field.
    instance.workerFactory = workerFactory;
  }

  public static void injectDataBindingComponent(PlatformApplication instance,
      AnalyticsConfig dataBindingComponent) {
    instance.dataBindingComponent = dataBindingComponent;
  }

  public static void injectCustomerRepository(PlatformApplication instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
