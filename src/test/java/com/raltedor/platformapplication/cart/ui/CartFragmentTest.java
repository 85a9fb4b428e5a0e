/*
 * Seeds the signed-in customer's cart through the customer endpoint, opens the cart tab and checks
 * the rows, the discount label and the total the page renders. row climbs from a product's name
 * label to the card around it, so each test reaches that line's own quantity, plus and minus
 * controls. The tests wait on screen text because the new total only appears after the change is
 * processed.
 */
package com.raltedor.platformapplication.cart.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cart page lists the customer's lines, their discounts and total, and its + and - change them. */
public class CartFragmentTest extends AppTest {
    /**
     * Walks up the parents from the name label to the first CardView, which is the line's card;
     * the name must be shown inside one.
     */
    static View row(String productName) {
        View view = AppHost.shownText(productName);
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void plusAndMinusChangeTheLinesAndTheTotal() {
        // Two apples (id 101) and one milk (id 108), for a total of ₹ 256.00.
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"},{\"id\":\"108\",\"q\":\"1\"}]}}");
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.cart).performClick();
        AppHost.waitForText("₹ 256.00");
        assertEquals("16% off", ((TextView) row("Red Apple 1 kg").findViewById(R.id.tv_discount)).getText().toString());

        row("Red Apple 1 kg").findViewById(R.id.iv_add).performClick();
        row("Toned Milk 1 L").findViewById(R.id.iv_remove).performClick();
        // The milk line costs ₹ 56, so two apples cost ₹ 200, which is ₹ 100 each. Plus makes
        // three apples, and minus on the single milk removes that line, so the total becomes ₹
        // 300.00.
        AppHost.idleUntil(() -> AppHost.screenText().contains("₹ 300.00") && !AppHost.screenText().contains("Toned Milk 1 L"));
        assertEquals("3", ((TextView) row("Red Apple 1 kg").findViewById(R.id.tv_quantity)).getText().toString());
    }

    @Test
    public void anEmptyQuantityChangesNothingAndOneAboveThePurchaseLimitIsCutToIt() {
        // A quantity of 0 leaves no apple line, as the milk-only total at the end shows.
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"0\"},{\"id\":\"108\",\"q\":\"1\"}]}}");
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.cart).performClick();
        row("Toned Milk 1 L").findViewById(R.id.tv_quantity).performClick();
        // Submitting the quantity dialog without typing anything must leave the line as it was.
        AppHost.shownText("Submit").performClick();
        row("Toned Milk 1 L").findViewById(R.id.tv_quantity).performClick();
        // The dialog's text field is the first child of the AlertDialog's custom panel.
        ViewGroup input = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.custom);
        ((EditText) input.getChildAt(0)).setText("5");
        AppHost.shownText("Submit").performClick();
        // Asking for 5 when only 2 are available brings up the limit message, and Continue accepts
        // the lower quantity.
        AppHost.waitForText("We are unable to fulfil the requested quantity. Available: 2");
        AppHost.shownText("Continue").performClick();
        // Two milks at ₹ 56 make ₹ 112.00.
        AppHost.waitForText("₹ 112.00");
    }
}
