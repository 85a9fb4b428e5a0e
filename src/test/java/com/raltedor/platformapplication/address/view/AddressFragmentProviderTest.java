package com.raltedor.platformapplication.address.view;

import android.app.Activity;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

/** The store chooser delivers to one of the customer's addresses, which checkout then uses. */
public class AddressFragmentProviderTest extends AppTest {
    @Test
    public void choosingAnAddressLetsCheckoutDeliverThere() {
        AddressBook.storeChooser();
        AppHost.waitForText("Select your store");
        AppHost.clickListItem("Home, 12 Park Avenue");

        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.waitForText("Place Order");
        AppHost.waitForText("12 Park Avenue");
    }
}
