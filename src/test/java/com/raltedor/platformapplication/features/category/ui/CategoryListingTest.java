package com.raltedor.platformapplication.features.category.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

import org.junit.Test;

/**
 * The category listing. This build's home page offers no "all categories" link (its theme
 * is off), so the home page gets the call that link makes.
 */
public class CategoryListingTest extends AppTest {
    @Test
    public void categoryOpensIntoItsSubcategoriesAndASubcategoryOpensItsPage() {
        Activity shell = AppHost.home();
        ((DynamicPageFragment) ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(R.id.container)).onCategoryRefresh();
        AppHost.waitForText("Beverages (2)");
        ((android.view.View) AppHost.shownText("Fruits & Vegetables (7)").getParent()).performClick();
        AppHost.clickText(shell, "Fresh Fruits");
        AppHost.idleUntilListText(shell, shown -> shown.contains("Red Apple 1 kg") && !shown.contains("Tomato 500 g"));
    }
}
