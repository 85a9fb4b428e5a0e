/*
 * Sets a password policy on the organization, signs in and opens the third tab of My Account, then
 * submits the form three times through enter. The submissions are a password the server refuses, a
 * pair that does not match, and a valid pair. The valid password is then checked by logging in
 * with it directly against the server.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;


/** Changing the password on the Password tab of My Account, under the organization's password policy. */
public class ChangePasswordFragmentTest extends AppTest {
    /**
     * Fills the three fields by their labels and presses the form's button; the caller waits for
     * the toast or dialog that follows.
     */
    private static void enter(Activity page, String old, String password, String confirmation) {
        SignInPageTest.fill(page, "Current password", old);
        SignInPageTest.fill(page, "New password", password);
        SignInPageTest.fill(page, "Confirm new password", confirmation);
        SignInPageTest.view(page, "Change Password").performClick();
    }

    @Test
    public void aWeakOrUnconfirmedPasswordIsRefusedAndAGoodOneReplacesTheOld() {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"passwordPolicy\":{\"minPasswordLength\":8,"
                + "\"minNumberOfUppercaseAlphabets\":1,\"minNumberOfNumericCharacters\":1}}}");
        Activity page = MyAccountPageTest.signInAndOpenAccount();
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        AppHost.waitForText("Change Password");

        enter(page, "demo1234", "reader2024", "reader2024");
        // The refusal comes back as rules joined by |, shown in one toast.
        SignInPageTest.awaitToast("Not be same as your current password | Should not contain common passwords.");
        enter(page, "demo1234", "Reader2024", "Reader2025");
        SignInPageTest.awaitToast("Passwords do not match. Please try again.");
        enter(page, "demo1234", "Reader2024", "Reader2024");
        SignInPageTest.pressOk("Your password has been changed");
        AppHost.waitForText("Shop by category");
        // A direct login with the new password proves the change was stored.
        String login = AppHost.serverCall("POST", "/api/login", "{\"username\":\"demo@example.com\",\"password\":\"Reader2024\"}");
        assertTrue(login, login.contains("\"accessToken\""));
    }
}
