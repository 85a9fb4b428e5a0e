/*
 * Checks which of the customer's addresses is the default. Each test starts from fresh server data
 * and adds addresses straight through the customer API. It then taps or deletes rows and checks
 * both the rows' marking and what /api/me holds. Two tests enter through the pharma theme's home,
 * where the unserved-address warning and the delete confirmation differ.
 */
package com.raltedor.platformapplication.address.view;

import static com.raltedor.platformapplication.address.view.AddressBook.isDefault;
import static com.raltedor.platformapplication.address.view.AddressBook.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The address book lists the customer's addresses, makes the tapped one the default and
 * deletes; deleting the default promotes another, an address no store serves is not chosen, and
 * the pharma theme's rows keep the default and delete another once confirmed.
 */
public class ChangeDeliveryAddressFragmentTest extends AppTest {
    /**
     * The tests add, rewrite and delete addresses, so without a reset one test's addresses would
     * show up as extra rows in the next.
     */
    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    /**
     * Adds an "Office" address for the signed-in customer on the server, so it is listed once the
     * book opens. In these tests pincode "000000" is the one no store serves.
     */
    private static void serverHoldsAddress(String line, String pincode) {
        AppHost.customerCall("POST", "/api/address", "{\"metaData\":{\"name\":\"Office\"},\"address\":\"" + line
                + "\",\"landmark\":\"Tech park\",\"city\":\"Springfield\",\"pincode\":\"" + pincode
                + "\",\"latitude\":\"12.9675\",\"longitude\":\"77.5871\"}");
    }

    @Test
    public void listsSetsTheDefaultAndDeletes() {
        serverHoldsAddress("5 Mill Road", "560003");
        AddressBook.open();
        // The seed address is the default before anything is tapped.
        assertTrue(isDefault(row("12 Park Avenue")));
        row("5 Mill Road").performClick();
        // The tap goes to the server, hence the wait. Both halves must hold, so the marking has
        // moved rather than being shown twice.
        AppHost.idleUntil(() -> isDefault(row("5 Mill Road")) && !isDefault(row("12 Park Avenue")));

        row("12 Park Avenue").findViewById(R.id.cl_delete).performClick();
        // The row goes only after the server answers, and the following /api/me check shows the
        // delete reached the server.
        AppHost.idleUntil(() -> !AppHost.screenText().contains("12 Park Avenue"));
        String customer = AppHost.customerCall("GET", "/api/me", null);
        assertTrue(customer.contains("5 Mill Road"));
        assertFalse(customer.contains("12 Park Avenue"));
    }

    @Test
    public void deletingTheDefaultPromotesTheFirstLeftAndAnUnservedAddressIsNotChosen() {
        serverHoldsAddress("5 Mill Road", "560003");
        serverHoldsAddress("9 Far Away Lane", "000000");
        AddressBook.open();
        // A tap on the unserved address raises the warning instead of making it the default, so
        // after OK the seed address is still marked.
        row("9 Far Away Lane").performClick();
        AppHost.waitForText("Address not served");
        AppHost.shownText("OK").performClick();
        assertTrue(isDefault(row("12 Park Avenue")));
        assertFalse(isDefault(row("9 Far Away Lane")));

        // 5 Mill Road was added before 9 Far Away Lane, so it is the first left once the default
        // is deleted, and it takes the marking.
        row("12 Park Avenue").findViewById(R.id.cl_delete).performClick();
        AppHost.idleUntil(() -> !AppHost.screenText().contains("12 Park Avenue"));
        assertTrue(isDefault(row("5 Mill Road")));
    }

    @Test
    public void okOnAnUnservedDefaultAddressChoosesTheDefaultStore() throws Exception {
        // The first entry of data.customer.addresses is the seed home address. Rewriting it with
        // pincode 000000 makes the default address unserved before the app signs in.
        long home = new JSONObject(AppHost.customerCall("GET", "/api/me", null)).getJSONObject("data")
                .getJSONObject("customer").getJSONArray("addresses").getJSONObject(0).getLong("id");
        AppHost.customerCall("PUT", "/api/address/" + home, "{\"metaData\":{\"name\":\"Home\"},\"address\":\"12 Park Avenue\","
                + "\"landmark\":\"Near the park\",\"city\":\"Springfield\",\"pincode\":\"000000\",\"latitude\":\"12.9716\",\"longitude\":\"77.5946\"}");
        AppHost.signedInPharmaHome();
        // The warning comes up at sign-in with no tap. Its positive button should leave the
        // session with a store, which the wait checks through the app's SessionRepository.
        AppHost.waitForText("Address not served");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> AppHost.appObject(SessionRepository.class).getStoreAddress() != null);
    }

    @Test
    public void pharmaRowsKeepTheDefaultAndDeleteAnotherOnceConfirmed() {
        serverHoldsAddress("5 Mill Road", "560003");
        Activity home = AppHost.signedInPharmaHome();
        home.findViewById(R.id.account).performClick();
        AppHost.clickText(home, "My Addresses");
        ((View) AppHost.shownText("Home").getParent()).findViewById(R.id.iv_delete_address).performClick();
        AppHost.idleUntil(() -> "This address cannot be deleted".equals(ShadowToast.getTextOfLatestToast()));

        ((View) AppHost.shownText("Office").getParent()).findViewById(R.id.iv_delete_address).performClick();
        // Any other address asks first, and only "Yes" removes it from both the list and the
        // server.
        AppHost.waitForText("Are you sure you want to delete this address?");
        AppHost.shownText("Yes").performClick();
        AppHost.idleUntil(() -> !AppHost.screenText().contains("Office"));
        assertFalse(AppHost.customerCall("GET", "/api/me", null).contains("5 Mill Road"));
    }
}
