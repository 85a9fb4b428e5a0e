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

import java.util.List;

/**
 * The account pages of an organization on the pharma theme: the code sent at sign-up
 * verified and a password set with it, and the account menu with its sign-out.
 */
public class ThemeV2AccountTest extends AppTest {
    @Before
    public void pharmaOrganization() {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"theme\":{\"name\":\"PHARMA\"}}");
    }

    @Test
    public void theCodeSentAtSignUpIsVerifiedAndSetsThePassword() {
        Activity page = SignInPageTest.openSignIn();
        page.findViewById(R.id.tv_sign_up).performClick();
        AppHost.idleUntil(() -> page.findViewById(R.id.et_address) != null);
        SignInPageTest.type(page, R.id.et_address, "New Reader");
        SignInPageTest.type(page, R.id.et_phone, "9000000001");
        SignInPageTest.type(page, R.id.et_street, "2 Book Lane");
        ((AutoCompleteTextView) page.findViewById(R.id.et_landmark)).setText("Flat 4", false);
        AppHost.idleUntil(() -> true);
        page.findViewById(R.id.btn_submit).performClick();
        AppHost.idleUntil(() -> page.findViewById(R.id.et_verify_input) != null);
        assertFalse(page.findViewById(R.id.btn_verify).isEnabled());

        SignInPageTest.type(page, R.id.et_verify_input, "000000");
        page.findViewById(R.id.btn_verify).performClick();
        SignInPageTest.awaitToast("Invalid credentials");
        assertEquals("", ((EditText) page.findViewById(R.id.et_verify_input)).getText().toString());
        SignInPageTest.type(page, R.id.et_verify_input, SignInPageTest.sentCode("+919000000001"));
        page.findViewById(R.id.btn_verify).performClick();
        AppHost.idleUntil(() -> page.findViewById(R.id.et_verify_input) == null);

        List<EditText> fields = SignInPageTest.fields(page);
        fields.get(0).setText("Reader2024");
        fields.get(1).setText("Reader2024");
        AppHost.idleUntil(() -> true);
        SignInPageTest.view(page, "Submit").performClick();
        SignInPageTest.pressOk("Your password has been changed");
        String login = AppHost.serverCall("POST", "/api/login", "{\"username\":\"+919000000001\",\"password\":\"Reader2024\"}");
        assertTrue(login, login.contains("\"accessToken\""));
    }

    @Test
    public void theAccountMenuSignsOut() {
        Activity page = SignInPageTest.openSignIn();
        SignInPageTest.type(page, R.id.et_username, "9876543210");
        SignInPageTest.type(page, R.id.et_password, "demo1234");
        page.findViewById(R.id.btn_sign_in).performClick();
        SignInPageTest.awaitToast("Welcome, Demo User");
        page.findViewById(R.id.account).performClick();
        AppHost.waitForText("+919876543210");
        page.findViewById(R.id.btn_sign_out).performClick();
        SignInPageTest.awaitToast("You have been logged out");
    }
}
