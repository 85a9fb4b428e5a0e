/*
 * Drives the signed-in account screen through the shared AppHost helpers. signInAndOpenAccount
 * signs the demo customer in, taps the Account tab and waits for the customer's name, and both
 * tests start from the activity it returns. One test checks the first tab for an order and the
 * email, then switches to the second tab to find an address. The other opens the toolbar's
 * navigation button, signs out, follows the two activity launches that come after it, and confirms
 * the Account tab shows the sign-in field again.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** My Account with its orders and address tabs; signing out from the drawer. */
public class MyAccountPageTest extends AppTest {
    /** Signs the demo customer in and opens the Account tab; returns the shell. */
    static Activity signInAndOpenAccount() {
        Activity page = AppHost.signedInHome();
        page.findViewById(R.id.account).performClick();
        AppHost.waitForText("Demo User");
        return page;
    }

    @Test
    public void theTabsShowTheCustomersOrdersAndAddresses() {
        Activity page = signInAndOpenAccount();
        AppHost.waitForText("#100001");
        assertTrue(AppHost.screenText().contains("demo@example.com"));
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppHost.waitForText("12 Park Avenue");
    }

    @Test
    public void theDrawersSignOutForgetsTheCustomer() {
        Activity page = signInAndOpenAccount();
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The navigation button is reached by type, not by id, so every ImageButton among the
        // toolbar's direct children is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        page.findViewById(R.id.cl_logout).performClick();
        SignInPageTest.awaitToast("You have been logged out");
        // Sign-out is followed through two activity starts. The first is passed over and the
        // second becomes the new home.
        AppHost.followNextActivity();
        Activity home = AppHost.followNextActivity();
        AppHost.waitForText("Shop by category");
        home.findViewById(R.id.account).performClick();
        // The username field showing again proves the customer was forgotten.
        AppHost.idleUntil(() -> home.findViewById(R.id.et_username) != null);
    }
}
