/*
 * Signs in on the regional theme and drives the account menu. The language choice passes through
 * two activity starts before the restarted home shows, and the wallet shows a balance set on the
 * server for the signed-in phone. Logout brings back the guest home, and the password form refuses
 * a confirmation that differs from the new password.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

/**
 * The regional account menu: its language item restarts the app in Arabic formats, its wallet
 * item shows the balance the store holds, and logout signs the customer out.
 */
public class AccountPageTest extends RegionalAppTest {
    @Test
    public void switchesToArabicShowsTheWalletBalanceAndSignsOut() {
        Activity home = signedInHome();
        // The wallet is keyed by the username, which is +966 followed by the signed-in PHONE.
        AppHost.serverCall("PUT", "/_admin/wallet", "{\"username\":\"+966" + PHONE + "\",\"balance\":150.5}");
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("Sara Ali");
        AppHost.clickText(home, "Language");
        AppHost.shownText("\u0627\u0644\u0639\u0631\u0628\u064a\u0629").performClick();
        AppHost.followNextActivity();
        // The language switch starts one activity that starts another; the second one is the
        // restarted home used from here on.
        Activity restarted = AppHost.followNextActivity();
        // Waiting for this escaped text confirms that the restarted home has rendered before its
        // menu is used.
        AppHost.waitForText("\u0661\u0660\u0660\u066b\u0660\u0660 \u0631.\u0633.");

        restarted.findViewById(R.id.account).performClick();
        AppHost.clickText(restarted, "My Wallet");
        AppHost.waitForText("150.5");
        AppHost.clickText(restarted, "Logout");
        AppHost.waitForText("Shop by category");
        restarted.findViewById(R.id.account).performClick();
        // After logout, the account tab opens the sign-in page, whose forgot-password link shows.
        AppHost.waitForText("Did you forget?");
    }

    @Test
    public void theMenusPasswordFormRefusesMismatchedPasswords() {
        Activity home = signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("Sara Ali");
        AppHost.clickText(home, "Change Password");
        SignInPageTest.fill(home, "Current password", "Sara2024");
        SignInPageTest.fill(home, "New password", "Reader2024");
        SignInPageTest.fill(home, "Confirm new password", "Reader2025");
        SignInPageTest.view(home, "Change Password").performClick();
        // The confirmation differs from the new password in its last digit.
        SignInPageTest.awaitToast("Passwords do not match. Please try again.");
    }
}
