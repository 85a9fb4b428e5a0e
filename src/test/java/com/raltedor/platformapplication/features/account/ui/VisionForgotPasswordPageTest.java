/*
 * Registers a customer on the server for the base class's regional number PHONE, then walks the
 * forgot-password page. The number is entered and a code requested; the code is read back from the
 * server and a new password typed twice. After the reset dialog, the new password signs the
 * customer in. Fields are taken by position, top to bottom.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.Activity;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

import java.util.List;

/** The regional forgot-password page: the code sent to the number sets a new password. */
public class VisionForgotPasswordPageTest extends RegionalAppTest {
    @Test
    public void theCodeSentToTheNumberSetsTheNewPassword() {
        // The account must exist before a code is sent to it. The +966 prefix is added here, and
        // PHONE is typed without it.
        AppHost.serverCall("POST", "/api/register", "{\"phone\":\"+966" + PHONE + "\",\"firstName\":\"Sara\",\"password\":\"Sara2024\"}");
        Activity home = AppHost.home();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("Did you forget?");
        home.findViewById(R.id.tv_forgot_password).performClick();
        AppHost.waitForText("Verify");
        List<EditText> fields = SignInPageTest.fields(home);
        fields.get(0).setText(PHONE);
        AppHost.idleUntil(() -> true);
        AppHost.shownText("Verify").performClick();
        SignInPageTest.awaitToast("An OTP has been sent to your number");

        // Fields 1 to 3 are the code, the new password and its confirmation.
        fields.get(1).setText(SignInPageTest.sentCode("+966" + PHONE));
        fields.get(2).setText("Desert2025");
        fields.get(3).setText("Desert2025");
        AppHost.idleUntil(() -> true);
        AppHost.shownText("Submit").performClick();
        SignInPageTest.pressOk("Your password has been reset");
        AppHost.signIn(home, PHONE, "Desert2025");
        SignInPageTest.awaitToast("Welcome, Sara");
    }
}
