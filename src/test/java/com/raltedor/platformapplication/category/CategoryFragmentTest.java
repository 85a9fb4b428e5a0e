/*
 * Opens the home shell, opens its drawer without animation and reads the drawer's visible text to
 * follow the category tree, back navigation, the sign-in entry and the footer links. drawerText
 * and find walk the view tree depth first, skipping hidden views. tap climbs from the matched
 * label to the nearest clickable ancestor and drains the main looper, so the drawer has redrawn
 * before the next read. webPage reads what a shown web view was last given, so footer and chat
 * links are checked from the loaded data.
 */
package com.raltedor.platformapplication.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** The navigation drawer's category tree, its sign-in entry and its footer links. */
public class CategoryFragmentTest extends AppTest {
    /**
     * Set by start at the beginning of each test; openDrawer and the web page checks must run
     * after it.
     */
    private Activity shell;

    /**
     * The drawer layout is the content view's first child. Waiting for a top-level category name
     * ensures the list has loaded before it is read.
     */
    private View openDrawer() {
        ((DrawerLayout) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        View drawer = shell.findViewById(R.id.nav_view);
        AppHost.idleUntil(() -> drawerText(drawer).contains("Beverages"));
        return drawer;
    }

    private static String drawerText(View view) {
        // A hidden view contributes nothing, and neither do its children, so levels not shown are
        // left out of the text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each visible TextView adds its text and a newline before its children, if any, add
        // theirs in order.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(drawerText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void tap(View view, String text) {
        View found = find(view, text);
        // The matched label may have no listener of its own while its row does, so this climbs
        // until one has. The text must be shown, because find returns null otherwise.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        // Idling the main looper runs the work the click posted before the caller reads the drawer
        // again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares by characters against any CharSequence, so styled text matches
        // too.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The HTML or the address the shown web view displays. */
    private static String webPage(View view) {
        if (view instanceof WebView && view.isShown()) {
            ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            // Loaded HTML is preferred to a URL; with neither, String.valueOf gives the text
            // "null".
            return page == null ? String.valueOf(Shadows.shadowOf((WebView) view).getLastLoadedUrl()) : page.data;
        }
        String found = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Text from every shown web view below is joined, so a contains check finds the page
            // in any of them.
            found += webPage(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private void start() {
        shell = AppHost.home();
    }

    @Test
    public void categoryTreeDrillsDownAndALeafOpensItsPage() {
        start();
        View drawer = openDrawer();
        tap(drawer, "Fruits & Vegetables");
        String level = drawerText(drawer);
        // Tapping a parent shows its children and an All Categories entry in place of the top
        // level.
        assertTrue(level, level.contains("All Categories") && level.contains("Fresh Fruits") && level.contains("Fresh Vegetables"));
        assertFalse(level, level.contains("Beverages"));
        tap(drawer, "Fresh Vegetables");
        AppHost.waitForText("Spinach Bunch");
        // The vegetables leaf opens a page with only that subcategory's products, so the apple is
        // absent.
        assertFalse(AppHost.screenText().contains("Red Apple 1 kg"));
    }

    @Test
    public void backGoesUpALevelAndTheHeaderAndFooterOpenTheirPages() {
        start();
        View drawer = openDrawer();
        tap(drawer, "Dairy & Bakery");
        assertFalse(drawerText(drawer).contains("Beverages"));
        shell.onBackPressed();
        // Back goes up one level rather than closing the drawer, so the top-level list returns.
        AppHost.idleUntil(() -> drawerText(drawer).contains("Beverages"));
        tap(drawer, "Sign in / Sign up");
        AppHost.waitForText("Did you forget?");
        tap(openDrawer(), "Terms");
        // The Terms page arrives as HTML in a web view inside the content view.
        AppHost.idleUntil(() -> webPage(shell.findViewById(android.R.id.content)).contains("Orders are delivered in the slot you choose"));
    }

    @Test
    public void socialButtonsShowForTheHandlesSetAndChatWithUsOpensTheChat() {
        // Only the twitter handle is set, so only its button should show; the two chat ids make up
        // the address checked below.
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"social\":{\"twitterHandle\":\"demogrocer\"},"
                + "\"tawkToLiveChat\":{\"tawkId\":\"t1\",\"widgetId\":\"w1\"}}}");
        start();
        View drawer = openDrawer();
        assertTrue(drawer.findViewById(R.id.cl_twitter).isShown());
        assertFalse(drawer.findViewById(R.id.cl_facebook).isShown() || drawer.findViewById(R.id.cl_google_plus).isShown());
        tap(drawer, "Chat with us");
        // The chat opens as a URL load built from the tawkId and widgetId, not as HTML.
        AppHost.idleUntil(() -> webPage(shell.findViewById(android.R.id.content)).equals("https://tawk.to/chat/t1/w1"));
    }
}
