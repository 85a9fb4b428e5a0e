package com.raltedor.platformapplication.features.category.ui;

import android.app.Activity;
import android.view.View;

import com.raltedor.platformapplication.AlternateThemeAppTest;
import com.raltedor.platformapplication.AppHost;

import org.junit.Test;

/**
 * The category listing that "View all" of the alternate theme's home category collection opens:
 * a category opens into its subcategories and a subcategory opens its page.
 */
public class CategoryListingTest extends AlternateThemeAppTest {
    @Test
    public void categoryOpensIntoItsSubcategoriesAndASubcategoryOpensItsPage() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "View all");
        AppHost.waitForText("Beverages (2)");
        ((View) AppHost.shownText("Fruits & Vegetables (7)").getParent()).performClick();
        AppHost.clickText(shell, "Fresh Fruits");
        AppHost.idleUntilListText(shell, shown -> shown.contains("Red Apple 1 kg") && !shown.contains("Tomato 500 g"));
    }
}
