/*
 * Sets the pharma theme, opens the past-items tab as a guest, signs in from the prompt it shows,
 * and then reads the scrolled list. The list must hold items from the demo customer's past orders
 * and leave out a product that was not ordered, and the sign-in prompt must be gone.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The customer's items from past orders, which the pharma theme's bottom navigation offers;
 * a guest signs in first.
 */
public class PastItemsTest extends AppTest {
    @Test
    public void aGuestSignsInAndSeesTheItemsOfTheirPastOrders() {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"theme\":{\"name\":\"PHARMA\"}}");
        Activity shell = AppHost.home();
        shell.findViewById(R.id.past_items).performClick();
        AppHost.waitForText("Did you forget?");
        ((TextView) shell.findViewById(R.id.et_username)).setText("demo@example.com");
        ((TextView) shell.findViewById(R.id.et_password)).setText("demo1234");
        // Runs pending main-looper work so the typed credentials reach the page before the button
        // is pressed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shell.findViewById(R.id.btn_sign_in).performClick();
        AppHost.waitForText("Daily Farm Toned Milk 1 L");
        String items = AppHost.scrolledText(shell);
        assertTrue(items, items.contains("Orchard Fresh Red Apple 1 kg"));
        // The banana must not appear, and the sign-in text must be gone once the customer is
        // signed in.
        assertFalse(items, items.contains("Banana Robusta 6 pcs") || items.contains("Did you forget?"));
    }
}
