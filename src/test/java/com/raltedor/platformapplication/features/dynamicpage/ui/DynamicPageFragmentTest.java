/*
 * Checks the server-built pages by their text. The home's sections are read from the whole
 * scrolled page. Tapping a slide, a category, a brand or a product tile must open a page that
 * shows its own items and leaves others out. Two depth-first tree walkers serve the slide test:
 * find returns the first shown, on-screen view of a type, and shownDots counts plain View
 * instances as page dots.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.synnapps.carouselview.CarouselView;

import org.junit.Test;

/** The server-built home, category, brand and product pages. */
public class DynamicPageFragmentTest extends AppTest {
    @Test
    public void homeShowsEachSectionOfItsLayout() {
        String page = AppHost.scrolledText(AppHost.home());
        for (String shown : new String[]{"Dairy & Bakery", "5 products", "Best sellers", "View all", "Our brands", "Brookside",
                "Offers", "Malai Paneer 200 g", "₹ 95.00", "10% off", "Soft Burger Bun 4 pcs"}) {
            // The message names the missing text and prints the page with it.
            assertTrue(shown + " in\n" + page, page.contains(shown));
        }
        // Neither an empty-list notice nor a product outside the home's sections may appear.
        assertFalse(page, page.contains("No products"));
        assertFalse(page, page.contains("Whole Wheat Bread 400 g"));
    }

    @Test
    public void theShownSlideOpensThePageItLinksTo() {
        Activity shell = AppHost.home();
        CarouselView slides = find(shell.getWindow().getDecorView(), CarouselView.class);
        // No dots are shown under the slides.
        assertEquals(0, shownDots(slides));
        // The first visible image in the carousel is the slide that is tapped.
        find(slides, ImageView.class).performClick();
        AppHost.waitForText("Fresh Fruits");
        String page = AppHost.scrolledText(shell);
        // The slide's page lists fruits and leaves vegetables out.
        assertTrue(page, page.contains("Ripe Mango 1 kg"));
        assertFalse(page, page.contains("Tomato 500 g"));
    }

    /** The page dots shown under the slides: plain views, each drawn as a dot. */
    private static int shownDots(View view) {
        // Counts only shown views whose class is exactly View, not subclasses, summed over the
        // whole subtree.
        int dots = view.getClass() == View.class && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dots += shownDots(((ViewGroup) view).getChildAt(i));
        }
        return dots;
    }

    /** The first view of the type in the tree that is shown on screen. */
    private static <T extends View> T find(View view, Class<T> type) {
        // A view matches only if it is shown and part of it lies in the visible window, so
        // off-screen slides are skipped.
        if (type.isInstance(view) && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing in this subtree matches.
        return null;
    }

    @Test
    public void categoryTileOpensTheCategoryWithItsSubcategoriesAndProducts() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Dairy & Bakery");
        AppHost.waitForText("Whole Wheat Bread 400 g");
        String page = AppHost.screenText();
        // The category page shows both subcategories and the count of 5 products.
        assertTrue(page, page.contains("Milk") && page.contains("Bread") && page.contains("5 products"));
        AppHost.clickText(shell, "Milk");
        AppHost.waitForText("3 products");
        // The Milk subcategory has 3 products and leaves out the bread of its sibling.
        assertFalse(AppHost.scrolledText(shell).contains("Whole Wheat Bread 400 g"));
    }

    @Test
    public void brandTileOpensTheBrandsProductsOnly() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Green Valley");
        AppHost.waitForText("Spinach Bunch");
        String page = AppHost.scrolledText(shell);
        assertTrue(page, page.contains("Green Tea 25 bags") && page.contains("Potato 1 kg"));
        // Products of other brands, and the other brand's name, must be absent.
        assertFalse(page, page.contains("Red Apple 1 kg") || page.contains("Orchard Fresh"));
    }

    @Test
    public void productTileOpensItsDetailWhoseVariantsSwitchNameAndPrice() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "Orange Juice 1 L");
        AppHost.waitForText("Brookside Orange Juice 1 L");
        String page = AppHost.screenText();
        assertTrue(page, page.contains("₹ 130.00") && page.contains("11% off") && page.contains("Orange Juice 1 L from Brookside."));
        // Choosing the 500 ml variant changes the name to that variant and the price and discount
        // to ₹ 70.00 and 7% off.
        AppHost.clickText(shell, "Orange Juice 500 ml");
        AppHost.waitForText("Brookside Orange Juice 500 ml");
        page = AppHost.screenText();
        assertTrue(page, page.contains("₹ 70.00") && page.contains("7% off"));
    }
}
