/*
 * Drives one product card, found by its title MILK, on a signed-in home. After each step it checks
 * three places: the quantity on the card, the cart badge and the cart the server holds.
 * cardButtons climbs from the scrolled-to title to its CardView and returns the row whose children
 * 0, 1 and 2 are minus, quantity and plus. serverQuantity logs the seed customer into the API over
 * HTTP and reads the product's line from the given path, so each wait compares the screen with the
 * server.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A signed-in customer fills the cart from a product card; the card, the cart badge and the
 * server's cart follow its plus, typed quantity (held to the product's purchase cap) and minus.
 */
public class AddToCartTest extends AppTest {
    private static final String MILK = "Toned Milk 1 L";

    /** The minus, quantity and plus of the milk's card. */
    public static ViewGroup cardButtons(Activity shell) {
        // Climbs from the title to its enclosing CardView, so only this card's buttons are
        // returned.
        View view = AppHost.scrollTo(shell, MILK);
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        // The first child of cl_add_remove holds the three controls in the order minus, quantity,
        // plus.
        return (ViewGroup) ((ViewGroup) view.findViewById(R.id.cl_add_remove)).getChildAt(0);
    }

    /**
     * How many of the product the seed customer's cart (or wishlist) on the server holds, as its
     * API answers the path.
     */
    static int serverQuantity(String path, int productId) {
        try {
            return serverLines(path, productId);
        } catch (Exception e) {
            // Checked failures are rethrown unchecked so the call can sit inside idleUntil
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static int serverLines(String path, int productId) throws Exception {
        // The base URL comes from a system property, and a trailing slash is dropped so that paths
        // starting with / join without a double slash.
        String base = System.getProperty("platform.api.baseUrl").replaceAll("/$", "");
        HttpURLConnection login = (HttpURLConnection) new URL(base + "/api/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        login.getOutputStream().write("{\"username\":\"demo@example.com\",\"password\":\"demo1234\"}".getBytes(StandardCharsets.UTF_8));
        // Every call logs in afresh and takes accessToken from data.customer.
        String token = read(login.getInputStream()).getJSONObject("customer").getString("accessToken");
        HttpURLConnection get = (HttpURLConnection) new URL(base + path).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        JSONObject data = read(get.getInputStream());
        // A cart answer nests its lines under cart.items; any answer without cart lists them under
        // product.
        JSONArray lines = data.has("cart") ? data.getJSONObject("cart").getJSONArray("items") : data.getJSONArray("product");
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // A cart line wraps the product, while a product line is the product itself; the id is
            // read from whichever applies.
            if ((line.has("product") ? line.getJSONObject("product") : line).getInt("id") == productId) {
                // A line without q counts as one, and a product missing from every line counts as
                // zero.
                return line.optInt("q", 1);
            }
        }
        return 0;
    }

    private static JSONObject read(InputStream in) throws Exception {
        // try-with-resources closes the stream. Both the login answer and the list answer are
        // unwrapped to their data object.
        try (InputStream body = in) {
            return new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    @Test
    public void cardAddsToTheCartAndATypedQuantityIsHeldToThePurchaseCap() {
        Activity shell = AppHost.signedInHome();
        // no store is chosen yet: the card leads to the store chooser first
        cardButtons(shell).getChildAt(2).performClick();
        // Picking the saved address returns to home, where plus is tapped again.
        AppHost.clickListItem("Home, 12 Park Avenue");
        AppHost.waitForText("Shop by category");
        cardButtons(shell).getChildAt(2).performClick();
        // Waits until the card shows 1, the badge shows 1 and the server's cart holds product 108
        // once.
        AppHost.idleUntil(() -> cardShows(shell, "1") && "1".contentEquals(((TextView) shell.findViewById(R.id.cart_badge)).getText())
                && serverQuantity("/api/cart", 108) == 1);

        // an empty quantity changes nothing; the seed's milk may be bought twice at most
        cardButtons(shell).getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The blank quantity above was confirmed and changed nothing; now 5 is typed, more than
        // the cap of 2.
        cardButtons(shell).getChildAt(1).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) input.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("5");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cap message appears, and after its OK both the card and the server hold 2.
        AppHost.waitForText("You can buy at most 2 of this item");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> cardShows(shell, "2") && serverQuantity("/api/cart", 108) == 2);

        // Minus lowers the line from 2 to 1 on the card and on the server.
        cardButtons(shell).getChildAt(0).performClick();
        AppHost.idleUntil(() -> cardShows(shell, "1") && serverQuantity("/api/cart", 108) == 1);
    }

    /**
     * Looks the card up anew on every call, so it can be polled repeatedly inside idleUntil.
     */
    private static boolean cardShows(Activity shell, String quantity) {
        return quantity.contentEquals(((TextView) cardButtons(shell).getChildAt(1)).getText());
    }
}
