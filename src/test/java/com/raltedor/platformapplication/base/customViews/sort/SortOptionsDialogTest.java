package com.raltedor.platformapplication.base.customViews.sort;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raltedor.platformapplication.AlternateThemeAppTest;
import com.raltedor.platformapplication.AppHost;

import org.junit.Test;

/** The sort options that the alternate theme's sort bar opens on a category page. */
public class SortOptionsDialogTest extends AlternateThemeAppTest {
    /** Opens the fruit category's sort sheet and returns the shell that shows the page. */
    private static Activity sortSheet() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Fruits & Vegetables");
        AppHost.waitForText("7 products");
        AppHost.clickText(shell, "Sort");
        return shell;
    }

    /** Whether the listed fruit runs from the newest product to the oldest. */
    private static boolean newestFirst(String shown) {
        return shown.contains("Red Apple 1 kg")
                && shown.indexOf("Spinach Bunch") < shown.indexOf("Sweet Orange 1 kg")
                && shown.indexOf("Sweet Orange 1 kg") < shown.indexOf("Red Apple 1 kg");
    }

    @Test
    public void newestFirstPutsTheLatestProductFirst() {
        Activity shell = sortSheet();
        View newest = AppHost.shownText("Newest");
        assertEquals(3, ((ViewGroup) newest.getParent()).getChildCount());
        newest.performClick();
        AppHost.idleUntilListText(shell, SortOptionsDialogTest::newestFirst);
    }

    /** Android rebuilds the page on a rotation; the open sheet comes back and still sorts. */
    @Test
    public void theOpenSheetStillSortsAfterARotation() {
        Activity shell = sortSheet();
        AppHost.shownText("Newest");
        shell.recreate();
        AppHost.idleUntil(shell::isDestroyed);
        View newest = AppHost.shownText("Newest");
        newest.performClick();
        AppHost.idleUntilListText(AppHost.activityOf(newest.getContext()), SortOptionsDialogTest::newestFirst);
    }
}
