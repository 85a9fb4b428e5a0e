/*
 * Goes from the sign-in page to the sign-up form and checks that submitting it blank is refused
 * with a name prompt. It then fills each field by its hint and submits. After OK is pressed on the
 * success dialog, the page returns to sign-in with the mobile number already in the username
 * field. A direct server login for that number with a guessed password is refused.
 */
package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** Signing up with an address from the sign-in page. */
public class SignupPageTest extends AppTest {
    @Test
    public void anEmptyNameIsRefusedAndAFilledFormSignsUpAndReturnsToSignInWithThePhone() {
        Activity page = SignInPageTest.openSignIn();
        page.findViewById(R.id.tv_sign_up).performClick();
        AppHost.idleUntil(() -> page.findViewById(R.id.et_address) != null);
        // The untouched form must be refused first, by the name check.
        page.findViewById(R.id.btn_submit).performClick();
        SignInPageTest.awaitToast("Please enter your name");

        SignInPageTest.fill(page, "Name", "New Reader");
        SignInPageTest.fill(page, "Mobile number", "9000000001");
        SignInPageTest.fill(page, "Address", "2 Book Lane");
        SignInPageTest.fill(page, "Email ID", "reader@example.com");
        SignInPageTest.fill(page, "City", "Pune");
        SignInPageTest.fill(page, "Pincode", "411001");
        // Typed without the place suggestions, which the host would look up on the main thread.
        ((AutoCompleteTextView) page.findViewById(R.id.et_landmark)).setText("Flat 4", false);
        AppHost.idleUntil(() -> true);
        page.findViewById(R.id.btn_submit).performClick();
        SignInPageTest.pressOk("You have signed up successfully");
        // The username field reappearing marks the return to sign-in.
        AppHost.idleUntil(() -> page.findViewById(R.id.et_username) != null);
        assertEquals("9000000001", ((EditText) page.findViewById(R.id.et_username)).getText().toString());
        // The number is sent with the +91 prefix that the form does not show.
        String login = AppHost.serverCall("POST", "/api/login", "{\"username\":\"+919000000001\",\"password\":\"x\"}");
        assertTrue(login, login.contains("Invalid credentials"));
    }
}
