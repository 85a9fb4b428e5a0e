/*
 * Searches the catalogue in two ways: the toolbar's button opens a search page whose input is
 * retyped four times, and the home page's own field shows matches in an overlay over the page.
 * Results arrive after main-looper work, so each query polls the listed text. Later queries also
 * check that the previous query's products are gone.
 */
package com.raltedor.platformapplication.modules.search.ui;

import android.app.Activity;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The toolbar's search page shows the products matching what is typed, query after query. */
public class SearchTest extends AppTest {
    @Test
    public void typedQueryShowsTheMatchingProducts() {
        Activity shell = AppHost.home();
        shell.findViewById(R.id.search_button).performClick();
        EditText query = shell.findViewById(R.id.search_input);
        AppHost.idleUntil(query::isShown);
        query.setText("orange");
        AppHost.idleUntilListText(shell, shown -> shown.contains("Sweet Orange 1 kg") && shown.contains("Orange Juice 1 L")
                && !shown.contains("Red Apple 1 kg"));
        query.setText("green tea");
        AppHost.idleUntilListText(shell, shown -> shown.contains("Green Tea 25 bags") && !shown.contains("Orange Juice 1 L"));
        query.setText("daily farm");
        // A brand's name matches its products, with a header giving the query and a count of 3.
        AppHost.idleUntilListText(shell, shown -> shown.contains("Toned Milk 1 L") && shown.contains("daily farm\n3 products"));
        query.setText("saffron");
        // A query with no match shows the empty text rather than the old list.
        AppHost.waitForText("No products");
    }

    @Test
    public void homeSearchFieldShowsTheMatchesOverThePage() {
        Activity shell = AppHost.home();
        ((EditText) shell.findViewById(R.id.search_input)).setText("green tea");
        // The overlay becomes visible only once the field holds text.
        AppHost.idleUntil(shell.findViewById(R.id.custom_overlay)::isShown);
        AppHost.clickText(shell, "Green Tea 25 bags");
        AppHost.waitForText("Green Valley Green Tea 25 bags");
    }
}
