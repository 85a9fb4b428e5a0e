/*
 * Drives the price sheet of the fruit category page through the app host. categoryPage opens the
 * category and waits for its product count, and priceSheet taps the header's price button and
 * returns the sheet's whole window. Each test fills the minimum and maximum fields, presses apply,
 * and polls the listed product text until the expected lines are in or out. The first test also
 * reopens the sheet to check that the entered minimum was kept, and uses Clear to bring back the
 * full list.
 */
package com.raltedor.platformapplication.base.customViews.sort;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The price range that a category page's header opens. */
public class PriceSortDialogTest extends AppTest {
    /** The fruit category's page, whose header opens the price sheet. */
    private static Activity categoryPage() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Fruits & Vegetables");
        AppHost.waitForText("7 products");
        return shell;
    }

    /** Taps the header's price button and returns the sheet it opens. */
    private static View priceSheet() {
        // The header is the grandparent of the count label, and its second child is taken to be
        // the price button, so moving either in the layout breaks this lookup.
        ViewGroup header = (ViewGroup) AppHost.shownText("7 products").getParent().getParent();
        header.getChildAt(1).performClick();
        // The root view spans the sheet's whole window, so the field and button ids can be looked
        // up from it.
        return AppHost.shownText("Submit").getRootView();
    }

    @Test
    public void priceRangeKeepsTheProductsInsideItAndResetShowsAllAgain() {
        Activity shell = categoryPage();
        View sheet = priceSheet();
        EditText min = sheet.findViewById(R.id.et_min_price);
        EditText max = sheet.findViewById(R.id.et_max_price);
        assertEquals("Min price to Max price", min.getHint() + " to " + max.getHint());
        min.setText("50");
        max.setText("90");
        sheet.findViewById(R.id.btn_apply).performClick();
        // With a range of 50 to 90, the banana and orange lines must show and the apple and tomato
        // lines must be gone; the list refreshes after the click, so this polls.
        AppHost.idleUntilListText(shell, shown -> shown.contains("Banana Robusta 6 pcs") && shown.contains("Sweet Orange 1 kg")
                && !shown.contains("Red Apple 1 kg") && !shown.contains("Tomato 500 g"));
        View again = priceSheet();
        assertEquals("50", ((TextView) again.findViewById(R.id.et_min_price)).getText().toString());
        AppHost.shownText("Clear").performClick();
        AppHost.idleUntilListText(shell, shown -> shown.contains("Red Apple 1 kg") && shown.contains("Tomato 500 g"));
    }

    @Test
    public void aLoneDecimalPointIsNoPriceAndLeavesTheProductsShown() {
        Activity shell = categoryPage();
        View sheet = priceSheet();
        ((EditText) sheet.findViewById(R.id.et_min_price)).setText(".");
        sheet.findViewById(R.id.btn_apply).performClick();
        // Both lines still show, so a lone point set no bound.
        AppHost.idleUntilListText(shell, shown -> shown.contains("Red Apple 1 kg") && shown.contains("Tomato 500 g"));
    }
}
