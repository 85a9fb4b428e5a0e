package com.raltedor.platformapplication.base.customViews.filter.sheet;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

import org.junit.Test;

import java.util.HashMap;

/**
 * The filter sheets of a category page. This build shows neither the filter bar nor the
 * fashion header (their themes are off), so the page gets the calls those widgets make.
 */
public class FilterSheetsTest extends AppTest {
    private Activity shell;

    private DynamicPageFragment fruitsAndVegetables() {
        shell = AppHost.home();
        AppHost.clickText(shell, "Fruits & Vegetables");
        AppHost.waitForText("7 products");
        return (DynamicPageFragment) ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void checkedBrandNarrowsThePageToItsProducts() {
        DynamicPageFragment page = fruitsAndVegetables();
        page.applyFilters(new ViewModelProvider(page).get(DynamicPageViewModel.class).getFilterItems(), new HashMap<>());
        AppHost.shownText("Submit");
        AppHost.shownText("Green Valley").performClick();
        AppHost.shownText("Submit").performClick();
        AppHost.idleUntilListText(shell, shown -> shown.contains("Sweet Orange 1 kg") && shown.contains("Spinach Bunch")
                && !shown.contains("Red Apple 1 kg"));
    }

    @Test
    public void fashionSheetRefusesAnInvertedPriceRangeThenAppliesBrandAndPrice() {
        DynamicPageFragment page = fruitsAndVegetables();
        page.onCartCheckout();
        View sheet = AppHost.shownText("Submit").getRootView();
        AppHost.shownText("Orchard Fresh").performClick();
        ((EditText) sheet.findViewById(R.id.et_min_price)).setText("200");
        ((EditText) sheet.findViewById(R.id.et_max_price)).setText("70");
        AppHost.shownText("Submit").performClick();
        AppHost.shownText("The minimum price must not be above the maximum");
        ((EditText) sheet.findViewById(R.id.et_min_price)).setText("70");
        ((EditText) sheet.findViewById(R.id.et_max_price)).setText("");
        AppHost.shownText("Submit").performClick();
        AppHost.idleUntilListText(shell, shown -> shown.contains("Red Apple 1 kg") && shown.contains("Ripe Mango 1 kg")
                && !shown.contains("Banana Robusta 6 pcs") && !shown.contains("Sweet Orange 1 kg"));
    }
}
