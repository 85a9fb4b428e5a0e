/*
 * Opens the regional home's drawer, taps Hot deals and waits until the listing includes an offer
 * product, then checks which products are in the listing and which are out.
 */
package com.raltedor.platformapplication.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

/** The regional drawer's "Hot deals" button lists the products on offer that are in stock. */
public class HotDealsTest extends RegionalAppTest {
    @Test
    public void listsTheProductsOnOfferInStock() {
        Activity shell = AppHost.home();
        ((DrawerLayout) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        AppHost.shownText("Hot deals").performClick();
        // The one-element array lets the lambda keep the last text it saw, since a lambda cannot
        // assign a local variable.
        String[] listing = new String[1];
        AppHost.idleUntilListText(shell, shown -> (listing[0] = shown).contains("Green Tea 25 bags"));
        assertTrue(listing[0], listing[0].contains("Red Apple 1 kg") && listing[0].contains("Soft Burger Bun 4 pcs"));
        // The mango and the milk must be left out, and the home's category heading must be gone,
        // so the listing has replaced the home.
        assertFalse(listing[0], listing[0].contains("Ripe Mango 1 kg") || listing[0].contains("Toned Milk 1 L")
                || listing[0].contains("Shop by category"));
    }
}
