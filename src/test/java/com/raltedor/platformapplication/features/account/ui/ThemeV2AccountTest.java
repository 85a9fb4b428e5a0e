/*
 * Switches the server organization to the pharma theme before each test, then drives the themed
 * account screens with the SignInPageTest helpers. The first test signs up and reaches a
 * verification step whose button starts disabled. It sees a wrong code refused and the input
 * cleared, verifies the code fetched from the server, sets a password, and proves the password by
 * logging in to the API. The second signs the demo customer in, tries a password change whose
 * confirmation differs, and signs out from the account menu.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Before;
import org.junit.Test;


/**
 * The account pages of an organization on the pharma theme: the code sent at sign-up
 * verified and a password set with it, and the account menu with its sign-out.
 */
public class ThemeV2AccountTest extends AppTest {
    /**
     * Runs before every test, so each starts on the pharma theme, whose pages use ids such as
     * btn_sign_in and et_verify_input.
     */
    @Before
    public void pharmaOrganization() {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"theme\":{\"name\":\"PHARMA\"}}");
    }

    @Test
    public void theCodeSentAtSignUpIsVerifiedAndSetsThePassword() {
        Activity page = SignInPageTest.openSignIn();
        page.findViewById(R.id.tv_sign_up).performClick();
        AppHost.idleUntil(() -> page.findViewById(R.id.et_address) != null);
        SignInPageTest.fill(page, "Name", "New Reader");
        SignInPageTest.fill(page, "Mobile number", "9000000001");
        SignInPageTest.fill(page, "Address", "2 Book Lane");
        ((AutoCompleteTextView) page.findViewById(R.id.et_landmark)).setText("Flat 4", false);
        AppHost.idleUntil(() -> true);
        page.findViewById(R.id.btn_submit).performClick();
        // Waits for the verification step to exist before its field is filled.
        AppHost.idleUntil(() -> page.findViewById(R.id.et_verify_input) != null);
        // The verify button stays disabled while no code is typed.
        assertFalse(page.findViewById(R.id.btn_verify).isEnabled());

        SignInPageTest.fill(page, "Verification code", "000000");
        page.findViewById(R.id.btn_verify).performClick();
        SignInPageTest.awaitToast("Invalid credentials");
        // After a refused code the input is emptied, so the real code goes into a blank field.
        assertEquals("", ((EditText) page.findViewById(R.id.et_verify_input)).getText().toString());
        SignInPageTest.type(page, R.id.et_verify_input, SignInPageTest.sentCode("+919000000001"));
        page.findViewById(R.id.btn_verify).performClick();
        // The verification input disappearing marks the move to the password step.
        AppHost.idleUntil(() -> page.findViewById(R.id.et_verify_input) == null);

        SignInPageTest.fill(page, "New password", "Reader2024");
        SignInPageTest.fill(page, "Confirm new password", "Reader2024");
        // Submit is found as the first shown text view holding that text, not by an id.
        SignInPageTest.view(page, "Submit").performClick();
        SignInPageTest.pressOk("Your password has been changed");
        String login = AppHost.serverCall("POST", "/api/login", "{\"username\":\"+919000000001\",\"password\":\"Reader2024\"}");
        // An accessToken in the API answer shows that the new password is the one stored.
        assertTrue(login, login.contains("\"accessToken\""));
    }

    @Test
    public void theAccountMenusPasswordFormTakesTheLabelledFieldsAndTheMenuSignsOut() {
        Activity page = SignInPageTest.openSignIn();
        SignInPageTest.type(page, R.id.et_username, "9876543210");
        SignInPageTest.type(page, R.id.et_password, "demo1234");
        page.findViewById(R.id.btn_sign_in).performClick();
        SignInPageTest.awaitToast("Welcome, Demo User");
        page.findViewById(R.id.account).performClick();
        AppHost.waitForText("+919876543210");
        AppHost.clickText(page, "Change Password");
        SignInPageTest.fill(page, "Current password", "demo1234");
        SignInPageTest.fill(page, "New password", "Reader2024");
        // The confirmation differs from the new password by one digit, so the form must refuse it
        // with the mismatch toast.
        SignInPageTest.fill(page, "Confirm new password", "Reader2025");
        SignInPageTest.view(page, "Change Password").performClick();
        SignInPageTest.awaitToast("Passwords do not match. Please try again.");
        // Reopens the account menu, whose sign-out button must end the session with the logged-out
        // toast.
        page.findViewById(R.id.account).performClick();
        AppHost.waitForText("+919876543210");
        page.findViewById(R.id.btn_sign_out).performClick();
        SignInPageTest.awaitToast("You have been logged out");
    }
}
