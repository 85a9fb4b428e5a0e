/*
 * Checks on the alternate theme that the filter sheet narrows a category page. Checking the Green
 * Valley brand and submitting keeps its products on the page and drops Red Apple 1 kg.
 */
package com.raltedor.platformapplication.base.customViews.filter.sheet;

import android.app.Activity;

import com.raltedor.platformapplication.AlternateThemeAppTest;
import com.raltedor.platformapplication.AppHost;

import org.junit.Test;

/** The filter sheet that the alternate theme's filter bar opens on a category page. */
public class FilterSheetsTest extends AlternateThemeAppTest {
    @Test
    public void checkedBrandNarrowsThePageToItsProducts() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Fruits & Vegetables");
        // The product count shows the category page has loaded before the filter bar is used.
        AppHost.waitForText("7 products");
        AppHost.clickText(shell, "Filter");
        AppHost.shownText("Green Valley").performClick();
        AppHost.shownText("Submit").performClick();
        // Waits until both kept products are listed and the apple has gone.
        AppHost.idleUntilListText(shell, shown -> shown.contains("Sweet Orange 1 kg") && shown.contains("Spinach Bunch")
                && !shown.contains("Red Apple 1 kg"));
    }
}
