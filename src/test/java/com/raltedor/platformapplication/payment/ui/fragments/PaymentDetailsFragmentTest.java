/*
 * Signs the seed customer in, opens order #100001 from the account page and then its payment
 * details. The order comes from the server's seed data; the test places none. The four values must
 * appear next to each other in this order.
 */
package com.raltedor.platformapplication.payment.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** An order's payment details list each payment with its mode, transaction, amount and status. */
public class PaymentDetailsFragmentTest extends AppTest {
    @Test
    public void listsTheOrdersPayments() {
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("#100001");
        AppHost.clickText(home, "#100001");
        AppHost.shownText("Payment Details").performClick();
        AppHost.waitForText("TXN-100001");
        String page = AppHost.screenText();
        assertTrue(page, page.contains("Cash on Delivery\nTXN-100001\n₹ 296.00\nCOMPLETED"));
    }
}
