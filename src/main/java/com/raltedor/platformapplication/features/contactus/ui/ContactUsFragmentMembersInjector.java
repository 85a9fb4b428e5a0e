package com.raltedor.platformapplication.features.contactus.ui;

import com.raltedor.platformapplication.base.configurations.Config;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class ContactUsFragmentMembersInjector implements a<ContactUsFragment> {
    public static void injectConfig(ContactUsFragment instance, Config config) {
        instance.config = config;
    }
}
