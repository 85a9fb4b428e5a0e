package com.raltedor.platformapplication.features.contactus.ui;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

/**
 * Contact us, opened from the regional account menu, shows the organisation's contacts, and its
 * address entry locates the pickup store.
 */
public class ContactUsFragmentTest extends RegionalAppTest {
    @Test
    public void showsTheContactsAndLocatesTheStore() {
        Activity home = signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.clickText(home, "Contact Us");
        AppHost.waitForText("support@example.com");
        AppHost.waitForText("+10000000000");
        AppHost.clickText(home, "Address: 1 Market Street");
        AppHost.waitForText("Central Store - Pickup counter\n12.97160, 77.59460");
        AppHost.waitForText("1 Market Street");
    }
}
