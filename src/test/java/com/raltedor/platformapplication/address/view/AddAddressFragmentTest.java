/*
 * Drives the add-address flow through the screens a customer uses. It opens the seed customer's
 * address book and starts a new address, then picks a searched place while the geocoder shadow
 * supplies a fixed address. It fills the form's free-text fields, submits, and checks both the
 * listed line and the record the server returns from /api/me. The filter shadow lets the places
 * search answer at all.
 */
package com.raltedor.platformapplication.address.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A new address, placed through the locality search, is saved for the customer and listed. */
@Config(shadows = {WorkerThreadFilter.class, DeviceGeocoder.class})
public class AddAddressFragmentTest extends AppTest {
    @Test
    public void addsAnAddressAtASearchedPlace() {
        Activity home = AddressBook.open();
        AppHost.clickText(home, "Add New Address");
        AppHost.shownText("Select Address").performClick();

        // The geocoder has to be primed before the pick, since the picked place becomes the form's
        // address line "14 Lake Road, Springfield 560002" through it.
        DeviceGeocoder.answers("Springfield", "560002", "14 Lake Road");
        AddressBook.pickPlace(home, "Lake");

        // The form is reached through the parent of that line, and its fields by position: child 2
        // takes the house detail and child 3 the landmark, so reordering the form's views breaks
        // these casts.
        ViewGroup form = (ViewGroup) AppHost.shownText("14 Lake Road, Springfield 560002").getParent();
        ((TextView) form.getChildAt(2)).setText("Flat 3B");
        ((TextView) form.getChildAt(3)).setText("Opposite the lake");
        AppHost.shownText("Submit").performClick();
        AppHost.shownText("OK").performClick();
        AppHost.waitForText("Flat 3B, 14 Lake Road, Springfield 560002");
        String customer = AppHost.customerCall("GET", "/api/me", null);
        // The (?s) flag lets .* cross line breaks. The fields must appear in this order, and the
        // house detail must be prefixed to the geocoded line; the name is never typed by the test.
        assertTrue(customer, customer.matches("(?s).*\"name\":\"Lakeside Park\".*\"address\":\"Flat 3B, 14 Lake Road, Springfield 560002\","
                + "\"landmark\":\"Opposite the lake\",\"pincode\":\"560002\",\"city\":\"Springfield\".*"));
    }
}
