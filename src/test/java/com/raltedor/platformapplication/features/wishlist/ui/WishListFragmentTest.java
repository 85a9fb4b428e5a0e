package com.raltedor.platformapplication.features.wishlist.ui;

import android.app.Activity;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

import org.junit.Test;

/**
 * The wishlist page, opened as the shell's wishlist tab opens it, shows the customer's empty
 * wishlist and leads back to shopping.
 */
public class WishListFragmentTest extends AppTest {
    @Test
    public void emptyWishlistLeadsBackToShopping() {
        Activity home = AppHost.signedInHome();
        ((SinglePageActivity) home).openFragment(WishListFragment.newInstance(), "wishList");
        AppHost.shownText("Continue Shopping").performClick();
        AppHost.waitForText("Shop by category");
    }
}
