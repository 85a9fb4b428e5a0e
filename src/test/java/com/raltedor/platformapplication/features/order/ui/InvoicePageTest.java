/*
 * Opens the seed order #100001 from the account page, then its invoice, and checks the invoice
 * text in screen order.
 */
package com.raltedor.platformapplication.features.order.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** An order's invoice adds up its amount, discount and shipping, and lists its items under column headings. */
public class InvoicePageTest extends AppTest {
    @Test
    public void theInvoiceListsTheOrdersItems() {
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("#100001");
        AppHost.clickText(home, "#100001");
        AppHost.shownText("Invoice").performClick();
        AppHost.waitForText("Daily Farm Toned Milk 1 L");
        String invoice = AppHost.screenText();
        // The line totals 200 + 56 = 256, plus 40 shipping, give the 296 total; the apple's 200 is
        // 40 under 2 × 120, matching the discount shown.
        assertTrue(invoice, invoice.contains("₹ 296.00\n- ₹ 40.00\nShipping Charges: ₹40.00\nTotal: ₹296.00\n"
                + "Item\nPrice\nQty\nTotal\nOrchard Fresh Red Apple 1 kg\n120.00\n2.00\n200.00\n"
                + "Daily Farm Toned Milk 1 L\n56.00\n1.00\n56.00\n12 Park Avenue"));
    }
}
