package com.raltedor.platformapplication.modules.brand.ui;

import android.app.Activity;
import android.view.View;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The home page's brands lead to the list of all brands, and a brand to its products. */
public class BrandListingTest extends AppTest {
    @Test
    public void viewAllListsEveryBrandAndABrandOpensItsProducts() {
        Activity shell = AppHost.home();
        ((View) AppHost.scrollTo(shell, "Our brands").getParent()).findViewById(R.id.tv_view_all).performClick();
        AppHost.waitForText("Daily Farm");
        AppHost.clickText(shell, "Brookside");
        AppHost.idleUntilListText(shell, shown -> shown.contains("Orange Juice 1 L") && shown.contains("Soft Burger Bun 4 pcs")
                && !shown.contains("Red Apple 1 kg"));
    }
}
