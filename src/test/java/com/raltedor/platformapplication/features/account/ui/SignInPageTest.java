package com.raltedor.platformapplication.features.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Signing in from the Account tab, with a password and, where the organization offers it, a one-time code. */
public class SignInPageTest extends AppTest {
    /** Launches the app and opens the sign-in page from the Account tab; returns the shell. */
    static Activity openSignIn() {
        Activity home = AppHost.home();
        home.findViewById(R.id.account).performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.et_username) != null);
        return home;
    }

    /** Types the text into the page's field and lets the page take it in. */
    static void type(Activity page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
        AppHost.idleUntil(() -> true);
    }

    /** Types the text into the page's shown field that says the label (its hint), as the user finds it. */
    static void fill(Activity page, String label, String text) {
        for (EditText field : fields(page)) {
            if (label.equals(String.valueOf(field.getHint()))) {
                field.setText(text);
                AppHost.idleUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no field says " + label + " on:\n" + AppHost.screenText());
    }

    /** Waits until the last message shown is this one. */
    static void awaitToast(String text) {
        AppHost.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first shown text view of the page whose text holds this. */
    static TextView view(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && v instanceof TextView) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no " + text + " on:\n" + AppHost.screenText());
    }

    /** The shown text fields of the page, from top to bottom. */
    static List<EditText> fields(Activity page) {
        List<EditText> fields = new ArrayList<>();
        addFields(page.getWindow().getDecorView(), fields);
        return fields;
    }

    private static void addFields(View view, List<EditText> fields) {
        if (view instanceof EditText && view.isShown()) {
            fields.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            addFields(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    /** The code the server last sent to this phone number (its SMS). */
    static String sentCode(String phone) {
        return AppHost.serverCall("GET", "/_admin/otp?username=%2B" + phone.substring(1), null).replaceAll(".*\"otp\":\"(\\d+)\".*", "$1");
    }

    /** Waits for the message dialog with this text and presses its OK button. */
    static void pressOk(String message) {
        AppHost.waitForText(message);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> true);
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneWithTheEmailOpensHome() {
        Activity page = openSignIn();
        type(page, R.id.et_username, "9876543210");
        assertFalse(page.findViewById(R.id.btn_submit).isEnabled());
        type(page, R.id.et_password, "wrong");
        page.findViewById(R.id.btn_submit).performClick();
        awaitToast("Password is incorrect. Please retry!");

        AppHost.shownText("Sign in with email").performClick();
        AppHost.idleUntil(() -> true);
        fill(page, "Email ID", "demo@example.com");
        fill(page, "Password", "demo1234");
        page.findViewById(R.id.btn_submit).performClick();
        awaitToast("Welcome, Demo User");
        AppHost.waitForText("Shop by category");
    }

    @Test
    public void withCodesOfferedTheCodeSentToThePhoneSignsIn() {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"website\":{\"authProviders\":[\"PASSWORD\",\"OTP\"]}}}");
        Activity page = openSignIn();
        type(page, R.id.et_username, "9876543210");
        AppHost.shownText("Sign in with a one-time code").performClick();
        AppHost.idleUntil(() -> true);
        Button submit = page.findViewById(R.id.btn_submit);
        assertEquals("Request otp", submit.getText().toString());
        submit.performClick();
        AppHost.idleUntil(() -> "Submit otp".equals(submit.getText().toString()));
        type(page, R.id.et_password, sentCode("+919876543210"));
        submit.performClick();
        awaitToast("Welcome, Demo User");
        AppHost.waitForText("Shop by category");
    }
}
