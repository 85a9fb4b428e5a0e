package com.raltedor.platformapplication.features.contactus.ui;

import android.app.Activity;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

import org.junit.Test;

/** Contact us shows the organisation's contacts, and its address entry locates the pickup store. */
public class ContactUsFragmentTest extends AppTest {
    @Test
    public void showsTheContactsAndLocatesTheStore() {
        Activity home = AppHost.signedInHome();
        ((SinglePageActivity) home).showFragment(ContactUsFragment.newInstance(), "contactUs", true);
        AppHost.waitForText("support@example.com");
        AppHost.waitForText("+10000000000");
        AppHost.clickText(home, "Address: 1 Market Street");
        AppHost.waitForText("Central Store - Pickup counter\n12.97160, 77.59460");
        AppHost.waitForText("1 Market Street");
    }
}
