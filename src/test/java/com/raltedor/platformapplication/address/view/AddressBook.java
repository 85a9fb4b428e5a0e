package com.raltedor.platformapplication.address.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.wang.avi.AVLoadingIndicatorView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowListPopupWindow;

/** The signed-in seed customer's address pages, reached as a user reaches them. */
public final class AddressBook {
    private AddressBook() {
    }

    /**
     * Signs in, opens the Account tab and its Address tab; returns the shell once the seed address
     * shows and the loading cover over the rows has gone.
     */
    static Activity open() {
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.account).performClick();
        AppHost.waitForText("My Orders");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppHost.waitForText("12 Park Avenue");
        AppHost.idleUntil(() -> !loading(home.getWindow().getDecorView()));
        return home;
    }

    private static boolean loading(View view) {
        boolean found = view instanceof AVLoadingIndicatorView && view.isShown();
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = loading(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * Signs in with a cart line and asks for checkout from the cart: with no delivery address
     * chosen yet, the cart offers the store chooser. Returns the shell once the chooser shows.
     */
    static Activity storeChooser() {
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity home = AppHost.signedInHome();
        home.findViewById(R.id.cart).performClick();
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.shownText("OK").performClick();
        AppHost.waitForText("Pickup from");
        return home;
    }

    /**
     * On the locality page just opened, types the query into the search and taps the first
     * suggestion (a test running this takes the {@link WorkerThreadFilter} shadow).
     */
    public static void pickPlace(Activity home, String query) {
        AppHost.idleUntil(() -> home.findViewById(R.id.et_search_locality) != null);
        AutoCompleteTextView search = home.findViewById(R.id.et_search_locality);
        AppHost.showWindow(home);
        search.requestFocus();
        search.setText(query);
        AppHost.idleUntil(search::isPopupShowing);
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
    }

    /** The address row showing the line, once it shows. */
    static View row(String line) {
        View text = AppHost.shownText(line);
        return (View) text.getParent();
    }

    /** Whether the row carries the default address's marking. */
    static boolean isDefault(View row) {
        return Shadows.shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.border_color_search_box;
    }
}
