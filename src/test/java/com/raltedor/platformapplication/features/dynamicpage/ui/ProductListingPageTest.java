/*
 * Checks the product listing two ways: reached from the home page's "View all" link, and started
 * directly in the shell with a listing flag and a filter in its extras. Each test waits on the
 * main looper until a listed product shows, then checks the text for products that should and
 * should not be listed.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The product listing of a collection's "view all" and of a filter given to the shell. */
public class ProductListingPageTest extends AppTest {
    @Test
    public void viewAllListsEveryProductOfTheCollectionPageByPage() {
        Activity shell = AppHost.home();
        AppHost.clickText(shell, "View all");
        // A lambda cannot assign a local variable, so this one-element array carries the last list
        // text the wait saw out to the asserts below.
        String[] listing = new String[1];
        AppHost.idleUntilListText(shell, shown -> (listing[0] = shown).contains("Green Tea 25 bags"));
        assertTrue(listing[0], listing[0].contains("Best sellers") && listing[0].contains("Toned Milk 1 L"));
        assertTrue(listing[0], listing[0].contains("Ripe Mango 1 kg") && listing[0].contains("Out of stock"));
        // With no home heading, the screen is the listing and not the home page.
        assertFalse(listing[0], listing[0].contains("Shop by category"));
    }

    @Test
    public void aListingFilterGivenToTheShellListsTheMatchingProductsAndAnUnreadableOneTheHomePage() {
        Activity left = AppHost.home();
        left.finish();
        Activity shell = AppHost.start(new Intent(left, SinglePageActivity.class).putExtra("PRODUCT_LISTING_PAGE", true)
                .putExtra("DATA", "{\"hasOffer\":true,\"hasStock\":true}"));
        AppHost.waitForText("Red Apple 1 kg");
        String listing = AppHost.scrolledText(shell);
        assertTrue(listing, listing.contains("Green Tea 25 bags") && listing.contains("Soft Burger Bun 4 pcs"));
        // Mango is the product shown as out of stock above, so the hasStock filter is expected to
        // drop it.
        assertFalse(listing, listing.contains("Ripe Mango 1 kg") || listing.contains("Toned Milk 1 L"));
        shell.finish();
        // "offers" is not JSON, so the shell is expected to fall back to the home page.
        AppHost.start(new Intent(left, SinglePageActivity.class).putExtra("PRODUCT_LISTING_PAGE", true).putExtra("DATA", "offers"));
        AppHost.waitForText("Shop by category");
    }
}
