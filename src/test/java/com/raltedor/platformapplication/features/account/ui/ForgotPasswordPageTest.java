/*
 * Opens the forgot-password form from the sign-in page, checks that an empty number is refused,
 * then submits a number and signs in with the code sent to it. After the reset, the app returns to
 * the sign-in form with the number already filled in.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** Asking for a new password from the sign-in page and signing in with the one sent. */
public class ForgotPasswordPageTest extends AppTest {
    @Test
    public void anEmptyNumberIsRefusedAndTheCodeSentToTheNumberSignsIn() {
        Activity page = SignInPageTest.openSignIn();
        page.findViewById(R.id.tv_forgot_password).performClick();
        AppHost.waitForText("Submit");
        SignInPageTest.view(page, "Submit").performClick();
        SignInPageTest.awaitToast("This field cannot be empty");

        SignInPageTest.fields(page).get(0).setText("9876543210");
        AppHost.idleUntil(() -> true);
        SignInPageTest.view(page, "Submit").performClick();
        SignInPageTest.awaitToast("Your password has been reset");
        // The sign-in form is shown again after the reset, so the test waits for its username
        // field.
        AppHost.idleUntil(() -> page.findViewById(R.id.et_username) != null);
        assertEquals("9876543210", ((EditText) page.findViewById(R.id.et_username)).getText().toString());
        // The code sent to the number, in its +91 form, serves as the password.
        SignInPageTest.type(page, R.id.et_password, SignInPageTest.sentCode("+919876543210"));
        page.findViewById(R.id.btn_submit).performClick();
        SignInPageTest.awaitToast("Welcome, Demo User");
    }
}
