/*
 * Drives the checkout page after the checkout helper has set a two-apple cart on the server,
 * signed in and opened the page. The helpers find views by type or hint where no id is used. Each
 * test reads the placed order back from the server. The tests check the price breakdown, a valid
 * and an unknown coupon, the slot day, and the address chooser settling.
 */
package com.raltedor.platformapplication.presentation.checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/**
 * The checkout places a cash-on-delivery order for the chosen day's first free slot with a typed
 * coupon, and its address chooser lists the customer's addresses and picks the order's.
 */
public class CheckoutPageTest extends AppTest {
    /** The first view under the given one (itself included) that meets the test. */
    static View find(View view, Predicate<View> test) {
        // Pre-order depth-first walk; the first match wins and null means no match anywhere under
        // the view.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The field whose hint asks for a promo code. */
    static EditText promoField(View view) {
        // The hint is compared as a CharSequence, since getHint need not return a String.
        return (EditText) find(view, v -> v instanceof EditText && "Promo code".contentEquals(((EditText) v).getHint()));
    }

    /** Signs the seed customer in with two apples in the cart and opens the checkout for their home address. */
    public static Activity checkout() {
        // The cart is stored on the server before sign-in, so the app loads it with the customer.
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity home = AppHost.signedInHome();
        AppHost.cartWithHomeAddress(home);
        AppHost.shownText("Proceed to Checkout").performClick();
        // The payment option's text marks the checkout as loaded.
        AppHost.waitForText("Cash on Delivery");
        return home;
    }

    @Test
    public void placesTheOrderWithTheCouponTheSlotAndCashOnDelivery() throws Exception {
        Activity home = checkout();
        promoField(home.findViewById(R.id.cl_order_summary)).setText("save10");
        AppHost.shownText("Apply").performClick();
        // Worked total: the ₹ 240.00 total less the 20.00 coupon discount gives 220.00, matching
        // invoiceAmount and couponDiscount below.
        AppHost.waitForText("₹ 220.00");
        // the coupon's checkout reply lists the days again from the first
        AppHost.idleUntil(() -> !AppHost.screenText().contains("Loading…"));
        home.findViewById(R.id.rb_cod).performClick();
        Spinner days = (Spinner) find(home.findViewById(R.id.cl_body), v -> v instanceof Spinner);
        // Index 1 is the second day in the list; its three slots must show before ordering.
        days.setSelection(1);
        // the day's slots are listed one under another
        AppHost.waitForText("09:00 AM - 11:00 AM\n11:00 AM - 01:00 PM\n05:00 PM - 07:00 PM\n");
        AppHost.shownText("Place Order").performClick();
        AppHost.waitForText("Your order is placed");

        JSONObject order = new JSONObject(AppHost.customerCall("GET", "/api/order", null))
                .getJSONObject("data").getJSONArray("order").getJSONObject(0);
        assertEquals("PENDING 220.0 20.0 COD", order.getString("status") + " " + order.getDouble("invoiceAmount") + " "
                + order.getDouble("couponDiscount") + " " + order.getJSONArray("payment").getJSONObject(0).getString("mode"));
        assertEquals(false, order.isNull("slotStartTime"));
        // The chosen day's label begins with the same text that preferredDate holds from its ninth
        // character on.
        assertEquals(((String) days.getItemAtPosition(1)).split(" ")[0], order.getString("preferredDate").substring(8));
    }

    @Test
    public void thePriceIsTheLinesMrpThatTheDiscountAndShippingTakeToTheTotal() {
        Activity home = checkout();
        // The price amount is the second child of the row that holds tv_price.
        TextView price = (TextView) ((ViewGroup) home.findViewById(R.id.tv_price).getParent()).getChildAt(1);
        TextView total = home.findViewById(R.id.tv_total_savings);
        // two apples at ₹ 120.00: ₹ 240.00 less ₹ 40.00 discount plus ₹ 40.00 shipping
        AppHost.idleUntil(() -> "₹ 240.00".contentEquals(price.getText()) && "₹ 240.00".contentEquals(total.getText()));
    }

    @Test
    public void anUnknownCouponIsRefusedWithTheServersMessage() {
        Activity home = checkout();
        promoField(home.findViewById(R.id.cl_order_summary)).setText("bogus");
        AppHost.shownText("Apply").performClick();
        // The server's refusal reaches the user only as a toast, so the latest toast text is
        // polled.
        AppHost.idleUntil(() -> "Coupon code bogus is not valid".equals(ShadowToast.getTextOfLatestToast()));
        // A refused coupon leaves the total at ₹ 240.00.
        assertEquals("₹ 240.00", ((TextView) home.findViewById(R.id.tv_total_savings)).getText().toString());
    }

    @Test
    public void theAddressChooserSettlesAndItsPickTakesTheOrder() {
        // A second address, stored before checkout, so the chooser lists two.
        AppHost.customerCall("POST", "/api/address", "{\"metaData\":{\"name\":\"Office\"},\"address\":\"5 Mill Road\",\"landmark\":\"By the mill\","
                + "\"pincode\":\"560002\",\"latitude\":\"12.98\",\"longitude\":\"77.6\"}");
        Activity home = checkout();
        AppHost.shownText("My Addresses").performClick();
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // Runs at most 500 main-looper tasks; reaching idle within them shows the chooser stops
        // posting work once it is open.
        for (int i = 0; i < 500 && !main.isIdle(); i++) {
            main.runOneTask();
        }
        assertTrue(main.isIdle());
        // Both addresses are listed in order, Home then Office, followed by the add entry.
        assertTrue(AppHost.screenText().endsWith("Select Address\nHome\n12 Park Avenue\nNear the park\nOffice\n5 Mill Road\nBy the mill\nAdd New Address\n"));
        // the picked address closes the chooser and becomes the page's and the order's
        ((View) AppHost.shownText("Office").getParent()).performClick();
        AppHost.waitForText("Add New Address\nOffice\n5 Mill Road\nBy the mill\nPreferred date:");
        assertFalse(AppHost.screenText().contains("Select Address\nHome"));
        home.findViewById(R.id.rb_cod).performClick();
        AppHost.shownText("Place Order").performClick();
        AppHost.waitForText("Your order is placed");
        // The stored order must carry the Office address rather than the home address.
        assertTrue(AppHost.customerCall("GET", "/api/order", null).contains("\"address\":{\"metaData\":{\"name\":\"Office\"}"));
    }
}
