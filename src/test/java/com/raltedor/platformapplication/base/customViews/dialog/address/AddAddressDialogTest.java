/*
 * Tests the pharma theme's add/edit address popup on the My Addresses page. The popup is a bottom
 * sheet that hides its form while the locality search is open. It brings the form back after a
 * pick or a back press. A new address saved there is listed and stored with the house detail
 * before the geocoded line. An edit to an unserved pincode is refused.
 */
package com.raltedor.platformapplication.base.customViews.dialog.address;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.address.view.AddressBook;
import com.raltedor.platformapplication.address.view.DeviceGeocoder;
import com.raltedor.platformapplication.address.view.WorkerThreadFilter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The add/edit address popup of the pharma theme's address page: a bottom sheet that steps aside
 * for the locality search, saves a new address at a searched place and refuses an edited one that
 * no store serves.
 */
@Config(shadows = {WorkerThreadFilter.class, DeviceGeocoder.class})
public class AddAddressDialogTest extends AppTest {
    // Signs in on the pharma theme and waits for the seed address, so each test starts with the
    // address list loaded.
    private static Activity addressPage() {
        Activity home = AppHost.signedInPharmaHome();
        home.findViewById(R.id.account).performClick();
        AppHost.clickText(home, "My Addresses");
        AppHost.waitForText("12 Park Avenue");
        return home;
    }

    @Test
    public void popupAddsAnAddress() {
        Activity home = addressPage();
        home.findViewById(R.id.add_address_text).performClick();
        View selectAddress = AppHost.shownText("Select Address");
        // The popup must be the latest dialog and a BottomSheetDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        selectAddress.performClick();
        // While the search is open, the sheet's form is not on screen.
        assertFalse(AppHost.screenText().contains("Submit"));
        DeviceGeocoder.answers("Springfield", "560004", "40 Ridge Lane");
        AddressBook.pickPlace(home, "Hillview");

        ViewGroup form = (ViewGroup) AppHost.shownText("40 Ridge Lane, Springfield 560004").getParent();
        // A height above zero shows the house-detail field was laid out again when the sheet came
        // back, not just kept in the view tree.
        assertTrue(form.getChildAt(2).getHeight() > 0);
        ((TextView) form.getChildAt(2)).setText("Tower C, 12th floor");
        AppHost.shownText("Submit").performClick();
        AppHost.idleUntil(() -> !AppHost.screenText().contains("Submit"));
        AppHost.waitForText("Tower C, 12th floor");
        // No "null" on screen means every part of the listed address had a value.
        assertFalse(AppHost.screenText().contains("null"));
        // The typed detail comes first, then the geocoded line.
        assertTrue(AppHost.customerCall("GET", "/api/me", null).contains("\"address\":\"Tower C, 12th floor, 40 Ridge Lane"));
    }

    @Test
    public void leavingTheSearchBringsTheFormBack() {
        Activity home = addressPage();
        home.findViewById(R.id.add_address_text).performClick();
        AppHost.shownText("Select Address").performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.et_search_locality) != null);
        assertFalse(AppHost.screenText().contains("Submit"));
        // Back from the search brings the form back instead of closing the popup.
        home.onBackPressed();
        AppHost.waitForText("Submit");
    }

    @Test
    public void anEditedAddressNoStoreServesIsRefused() {
        Activity home = addressPage();
        ((View) AppHost.shownText("Home").getParent()).findViewById(R.id.iv_edit_address).performClick();
        ((TextView) AppHost.shownText("560001")).setText("000000");
        AppHost.shownText("Submit").performClick();
        AppHost.waitForText("Address not served");
    }
}
