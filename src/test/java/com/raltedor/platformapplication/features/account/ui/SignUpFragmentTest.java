/*
 * Runs the regional sign-up end to end in the shell activity. It requests a code for a Saudi
 * number and sees a wrong code refused. It then verifies the code read back from the server and
 * checks that the new customer is signed in and named on the Account tab. Fields are taken by
 * position from the list SignInPageTest.fields returns, top to bottom.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

import java.util.List;

/** The regional sign-up: the code sent to a Saudi number, not a wrong one, creates the customer and signs them in. */
public class SignUpFragmentTest extends RegionalAppTest {
    @Test
    public void theCodeSentToTheNumberSignsTheNewCustomerIn() {
        Activity home = AppHost.home();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("Did you forget?");
        home.findViewById(R.id.tv_sign_up).performClick();
        AppHost.waitForText("Already have an account? Sign in");
        List<EditText> fields = SignInPageTest.fields(home);
        // Index 5, the sixth shown field, takes the number without +966; the code is later read
        // for +966501234567.
        fields.get(5).setText("501234567");
        AppHost.idleUntil(() -> true);
        AppHost.shownText("Submit").performClick();
        SignInPageTest.awaitToast("SUCCESS");

        fields.get(0).setText("Omar");
        fields.get(1).setText("Hassan");
        // The code 0 must be answered with Invalid OTP before the real code is tried.
        fields.get(4).setText("0");
        AppHost.idleUntil(() -> true);
        AppHost.shownText("Verify").performClick();
        SignInPageTest.awaitToast("Invalid OTP");
        fields.get(4).setText(SignInPageTest.sentCode("+966501234567"));
        AppHost.idleUntil(() -> true);
        AppHost.shownText("Verify").performClick();
        AppHost.waitForText("Shop by category");
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("Omar Hassan");
        // A login with an empty password must still be refused for the new number.
        String login = AppHost.serverCall("POST", "/api/login", "{\"username\":\"+966501234567\",\"password\":\"\"}");
        assertTrue(login, login.contains("Invalid credentials"));
    }
}
