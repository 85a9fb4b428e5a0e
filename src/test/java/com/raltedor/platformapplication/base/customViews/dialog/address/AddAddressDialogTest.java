package com.raltedor.platformapplication.base.customViews.dialog.address;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.address.view.AddressBook;
import com.raltedor.platformapplication.address.view.WorkerThreadFilter;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The add-address popup of the pharma theme's address page saves a new address at a searched place. */
@Config(shadows = WorkerThreadFilter.class)
public class AddAddressDialogTest extends AppTest {
    @Test
    public void popupAddsAnAddress() {
        Activity home = AppHost.signedInPharmaHome();
        home.findViewById(R.id.account).performClick();
        AppHost.clickText(home, "My Addresses");
        AppHost.waitForText("12 Park Avenue");
        home.findViewById(R.id.add_address_text).performClick();
        AppHost.shownText("Select Address").performClick();
        AddressBook.pickPlace(home, "Hillview");

        ViewGroup form = (ViewGroup) AppHost.shownText("40 Ridge Lane, Springfield 560004").getParent();
        ((TextView) form.getChildAt(2)).setText("Tower C, 12th floor");
        AppHost.shownText("Submit").performClick();
        AppHost.idleUntil(() -> !AppHost.screenText().contains("Submit"));
        AppHost.waitForText("Tower C, 12th floor");
        assertTrue(AppHost.customerCall("GET", "/api/me", null).contains("\"address\":\"Tower C, 12th floor\""));
    }
}
