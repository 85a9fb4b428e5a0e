/*
 * Drives the cart's Proceed to Checkout button against server state set through the admin and
 * customer endpoints, starting each test from fresh server data. The address case picks a saved
 * address at the prompt and then reaches the checkout page. The guest case adds to cart before
 * signing in and checks that the lines survive, both on screen and on the server. The
 * minimum-order cases set the organization's thresholds and compare the gate on the device with
 * what the order endpoint accepts or refuses.
 */
package com.raltedor.platformapplication.cart.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.AddToCartTest;
import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPageTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The cart's checkout button asks for a sign-in, a delivery address and the organization's minimum order first. */
public class CheckoutGateTest extends AppTest {
    /**
     * Runs before every test, so each test starts from the same server data.
     */
    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    @Test
    public void checkoutAsksForAnAddressThenOpensTheCheckoutForIt() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"},{\"id\":\"102\",\"q\":\"0\"}]}}");
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.cart).performClick();
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Please select an address to continue");
        AppHost.shownText("OK").performClick();
        // Once the address is chosen, the same button is pressed again, and this time it reaches
        // checkout.
        AppHost.clickListItem("Home, 12 Park Avenue");

        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Cash on Delivery");
        String page = AppHost.screenText();
        // The chosen address must appear under the address section along with a preferred-date
        // field; the page text is passed as the message so that a failure shows it.
        assertTrue(page, page.contains("Select Address\nMy Addresses\nAdd New Address\nHome\n12 Park Avenue\n")
                && page.contains("Preferred date:\n"));
        // Place Order shows whole within the window
        View placeOrder = AppHost.shownText("Place Order");
        Rect shown = new Rect();
        // The visible rectangle is as tall as the view only when no part of the button is clipped.
        assertTrue(placeOrder.getGlobalVisibleRect(shown) && shown.height() == placeOrder.getHeight());
    }

    @Test
    public void aGuestSigningInAtCheckoutKeepsTheCartsLines() {
        Activity home = AppHost.home();
        // The third card button adds the product. The first add leads to the Pickup from choice,
        // so a store is picked and the page backed out to home before adding again.
        AddToCartTest.cardButtons(home).getChildAt(2).performClick();
        AppHost.shownText("Pickup from").performClick();
        AppHost.shownText("Central Store - Pickup counter");
        AppHost.clickText(home, "Central Store - Pickup counter");
        home.onBackPressed();
        AppHost.waitForText("Shop by category");
        AddToCartTest.cardButtons(home).getChildAt(2).performClick();
        home.findViewById(R.id.cart).performClick();
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.signIn(home);
        // The milk line must show in the cart, and the server's cart must hold id 108, so the
        // guest's line passed to the account.
        AppHost.idleUntil(() -> AppHost.screenText().contains("Toned Milk 1 L\n₹ 56.00")
                && AppHost.customerCall("GET", "/api/cart", null).contains("\"id\":108,"));
    }

    @Test
    public void aCartBelowTheOrganizationsMinimumOrderStaysOnTheCartAndTheServerRefusesIt() {
        // The minimum is 300, while two apples come to ₹ 200 after discounts.
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"order\":{\"minimumOrderValue\":300}}}");
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity home = AppHost.signedInHome();
        AppHost.cartWithHomeAddress(home);

        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.idleUntil(() -> "The minimum order value is ₹300".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppHost.screenText().contains("Cash on Delivery"));
        // The order endpoint, called directly, refuses with the same limit, so both the app and
        // the server hold it.
        String refused = AppHost.customerCall("POST", "/api/order",
                "{\"cart\":{\"items\":[{\"id\":101,\"q\":2}]},\"paymentMethod\":\"COD\"}");
        assertTrue(refused, refused.contains("Minimum order value is ₹300"));
    }

    @Test
    public void theServerTakesTheCartTheGatePassesAndShipsFreeFromTheOrganizationsValue() {
        // two apples: ₹ 240 at list price, ₹ 200 after discounts
        AppHost.serverCall("PUT", "/_admin/organization",
                "{\"config\":{\"order\":{\"minimumOrderValue\":240,\"minimumOrderValueForFreeDelivery\":240}}}");
        // Both thresholds are 240, which the ₹ 240 list value meets but the discounted ₹ 200 does
        // not. An invoice of 200.0 with shipping 0.0 therefore shows free delivery was granted.
        Activity home = CheckoutPageTest.checkout();
        home.findViewById(R.id.rb_cod).performClick();
        AppHost.shownText("Place Order").performClick();
        AppHost.waitForText("Your order is placed");
        assertTrue(AppHost.customerCall("GET", "/api/order", null).contains("\"shipping\":0.0,\"invoiceAmount\":200.0"));
    }
}
