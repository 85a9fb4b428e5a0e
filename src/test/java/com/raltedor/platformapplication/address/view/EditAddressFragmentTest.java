/*
 * Edits the seed address from the address book. One test changes the line, saves, and finds the
 * change both listed and on the server. The other picks a new locality through the search and
 * expects the typed line to be kept and the pincode to follow the geocoder. With that unserved
 * pincode the save is refused. Server data is reset before each test, so a saved edit does not
 * leak into the next.
 */
package com.raltedor.platformapplication.address.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** An address edited from the address book is saved on the server and listed changed. */
@Config(shadows = {WorkerThreadFilter.class, DeviceGeocoder.class})
public class EditAddressFragmentTest extends AppTest {
    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    // The pincode check shows the page has loaded the seed address (560001) before a test changes
    // anything.
    private static Activity openEditPage() {
        Activity home = AddressBook.open();
        AddressBook.row("12 Park Avenue").findViewById(R.id.cl_edit).performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.et_address_line) != null);
        assertEquals("560001", ((EditText) home.findViewById(R.id.et_pincode)).getText().toString());
        return home;
    }

    @Test
    public void savesTheEditedAddress() {
        Activity home = openEditPage();
        ((EditText) home.findViewById(R.id.et_address_line)).setText("14 Park Avenue");
        home.findViewById(R.id.btn_save).performClick();
        AppHost.waitForText("Address updated");
        AppHost.shownText("OK").performClick();
        AppHost.waitForText("14 Park Avenue");
        assertTrue(AppHost.customerCall("GET", "/api/me", null).contains("\"address\":\"14 Park Avenue\""));
    }

    @Test
    public void aNewLocalityKeepsTheTypedLineAndAnUnservedPincodeIsRefused() {
        Activity home = openEditPage();
        ((EditText) home.findViewById(R.id.et_address_line)).setText("3 Station Road");
        // The locality field opens the locality search. The geocoder answer is set before the
        // pick, since it fills the pincode.
        home.findViewById(R.id.et_locality).performClick();
        DeviceGeocoder.answers("Springfield", "000000", "2 Rail Avenue");
        AddressBook.pickPlace(home, "Station");

        // The locality line shows 560003, while the pincode field takes the geocoder's 000000.
        // That unserved pincode is what makes the save fail.
        AppHost.waitForText("2 Rail Avenue, Springfield 560003");
        assertEquals("3 Station Road", ((EditText) home.findViewById(R.id.et_address_line)).getText().toString());
        assertEquals("000000", ((EditText) home.findViewById(R.id.et_pincode)).getText().toString());
        home.findViewById(R.id.btn_save).performClick();
        AppHost.waitForText("Address not served");
        // The refusal leaves the server without the typed line.
        assertFalse(AppHost.customerCall("GET", "/api/me", null).contains("3 Station Road"));
    }
}
