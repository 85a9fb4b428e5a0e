/*
 * Checks the pickup list that the store chooser opens from "Pickup from". The selection mark
 * beside Central Store is invisible until that location is chosen. Once chosen, the chooser names
 * it, and the mark is visible when the list opens again.
 */
package com.raltedor.platformapplication.address.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** A pickup location chosen from the store chooser becomes the store, and is marked when the list opens again. */
public class ChangePickupLocationFragmentTest extends AppTest {
    /**
     * The mark is the last child of the row two levels above the location's text, so a change in
     * the row layout changes what this returns.
     */
    private static View selectedMark() {
        ViewGroup row = (ViewGroup) AppHost.shownText("Central Store - Pickup counter").getParent().getParent();
        return row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void choosesThePickupLocation() {
        Activity home = AddressBook.storeChooser();
        AppHost.shownText("Pickup from").performClick();
        assertEquals(View.INVISIBLE, selectedMark().getVisibility());
        AppHost.clickText(home, "Central Store - Pickup counter");
        // After the choice the chooser's line carries the location's name, which shows the store
        // was taken.
        AppHost.waitForText("Pickup from Central Store - Pickup counter");

        AppHost.shownText("Pickup from").performClick();
        assertEquals(View.VISIBLE, selectedMark().getVisibility());
    }
}
