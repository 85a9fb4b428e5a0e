/*
 * Tests the locality page reached from Add New Address. Its current-location button turns a
 * shadowed GPS fix into the address form, even after Android rebuilds the page. Search suggestions
 * need three letters, and the clear button follows the text. With GPS off, the app asks to turn it
 * on and opens the location settings. Location state is set on the application's LocationManager
 * shadow, and the DeviceGeocoder shadow names every fix.
 */
package com.raltedor.platformapplication.address.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/** The locality page gives the add-address form the place where the device is, or a searched one. */
@Config(shadows = {WorkerThreadFilter.class, DeviceGeocoder.class})
public class SelectLocalityFragmentTest extends AppTest {
    private static Activity openLocalityPage() {
        Activity home = AddressBook.open();
        AppHost.clickText(home, "Add New Address");
        AppHost.shownText("Select Address").performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.et_search_locality) != null);
        return home;
    }

    // Each call looks up the shadow of the same application service, so a provider or fix set in
    // one step is seen in later ones.
    private static ShadowLocationManager location() {
        return Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /** Lets the app read the device's location, which the geocoder names 40 Ridge Lane. */
    private static void deviceIsAtRidgeLane() {
        // The app needs the permission, an enabled GPS provider and a last known fix. The geocoder
        // ignores the coordinates, so any fix gives 40 Ridge Lane.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        location().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9810);
        here.setLongitude(77.5790);
        location().setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        DeviceGeocoder.answers("Springfield", "560004", "40 Ridge Lane, Springfield 560004");
    }

    @Test
    public void currentLocationFillsTheAddressForm() {
        Activity home = openLocalityPage();
        deviceIsAtRidgeLane();

        // Looking up "Submit" shows the address form has replaced the locality page, not just that
        // the text appeared.
        home.findViewById(R.id.iv_current_location).performClick();
        AppHost.waitForText("40 Ridge Lane, Springfield 560004");
        AppHost.shownText("Submit");
    }

    /** Android rebuilds the page on a rotation; the place picked afterwards still reaches the form. */
    @Test
    public void aPlacePickedAfterARotationFillsTheAddressForm() {
        Activity home = openLocalityPage();
        // recreate destroys this instance, and waiting for that makes the steps below act on the
        // rebuilt page, found by its shown text.
        home.recreate();
        AppHost.idleUntil(home::isDestroyed);
        deviceIsAtRidgeLane();

        // The fetch-location text on the rebuilt page is the tap target; the old instance's views
        // are not used.
        AppHost.shownText("Fetching your current location…").performClick();
        AppHost.waitForText("40 Ridge Lane, Springfield 560004");
    }

    @Test
    public void suggestionsNeedThreeLettersClearShowsWithTextAndGpsOffOffersSettings() {
        Activity home = openLocalityPage();
        AutoCompleteTextView search = home.findViewById(R.id.et_search_locality);
        // The clear button is the search's sibling at position 1.
        View clear = ((ViewGroup) search.getParent()).getChildAt(1);
        AppHost.showWindow(home);
        search.requestFocus();
        // Two letters already show the clear button, but enoughToFilter is false, so no
        // suggestions are asked for; a third letter opens the popup.
        search.setText("Ri");
        AppHost.idleUntil(() -> clear.getVisibility() == View.VISIBLE);
        assertFalse(search.enoughToFilter());
        search.setText("Riv");
        AppHost.idleUntil(search::isPopupShowing);
        assertEquals("Riverside Mall, 7 River Walk, Springfield 560005", search.getAdapter().getItem(0).toString());
        clear.performClick();
        AppHost.idleUntil(() -> clear.getVisibility() == View.GONE && search.length() == 0);

        // With GPS off, the tap asks for GPS instead of reading a fix. OK starts the settings
        // activity, whose intent the application shadow records.
        location().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        home.findViewById(R.id.iv_current_location).performClick();
        AppHost.waitForText("Please turn on GPS");
        AppHost.shownText("OK").performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
