/*
 * Drives the single-activity shell through its navigation: bottom bar and logo taps, the back
 * stack, connectivity broadcasts, view links from other apps or the running app, and notification
 * taps. The helpers act as Android would, delivering a new intent or swapping the active network
 * and broadcasting the change. They then idle the main looper so the shell's posted work runs
 * before the test reads the screen. The page that is showing is checked by its text or, after
 * notification taps, by the class of the fragment in the container.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.pages.ui.SplashPage;
import com.raltedor.platformapplication.notification.ui.NotificationPage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

/** The shell's bottom navigation and back stack, deep links and notification taps. */
public class SinglePageActivityTest extends AppTest {
    private static Activity home() {
        Activity shell = AppHost.home();
        return shell;
    }

    /** Hands a link to the running shell, as Android does when the user opens one. */
    private static void openLink(Activity shell, String link) {
        // callActivityOnNewIntent runs the shell's onNewIntent on the existing instance, as for a
        // link opened while the shell is up.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(shell, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Idling lets any work the new intent posted run before the caller checks the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<?> shownPage(Activity shell) {
        // Pending fragment transactions commit only when the looper runs, so without this idle the
        // fragment found could still be the previous page.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((AppCompatActivity) shell).getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    @Test
    public void bottomNavigationAndLogoSwitchPagesAndBackLeadsHomeThenOut() {
        Activity shell = home();
        shell.findViewById(R.id.account).performClick();
        AppHost.waitForText("Did you forget?");
        shell.findViewById(R.id.logo).performClick();
        AppHost.waitForText("Shop by category");
        AppHost.clickText(shell, "Dairy & Bakery");
        AppHost.waitForText("Bread");
        shell.onBackPressed();
        AppHost.waitForText("Shop by category");
        assertFalse(AppHost.screenText().contains("Bread"));
        // With only home left on the back stack, a second back leaves the shell, which is expected
        // to be finishing.
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void toolbarBellAndCartButtonOpenTheirPages() {
        Activity shell = home();
        shell.findViewById(R.id.notification_button).performClick();
        AppHost.waitForText("You have no notifications");
        shell.findViewById(R.id.cart_button).performClick();
        AppHost.waitForText("Your cart is empty");
    }

    /** Has Android report the network as lost or back, as it does when the connection changes. */
    private static void network(boolean up) {
        // A null active network reports a lost connection; otherwise a connected Wi-Fi network is
        // set.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast is what tells receivers the state changed; setting the network info alone
        // sends nothing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageShowsAgainWhenTheConnectionComesBack() {
        Activity shell = home();
        // A drop and return before any page change checks that the home page still comes back.
        network(false);
        network(true);
        AppHost.waitForText("Shop by category");
        AppHost.clickText(shell, "Dairy & Bakery");
        AppHost.waitForText("Bread");
        network(false);
        AppHost.waitForText("No internet connection");
        network(true);
        AppHost.waitForText("We are back online");
        // After the reconnect message, the page that was open when the connection dropped, the
        // Dairy & Bakery category, is expected back instead of home.
        AppHost.waitForText("Bread");
    }

    @Test
    public void deepLinksOpenProductTagCategoryAndAccountPagesAndABareLinkRestarts() {
        // Another app opens the link: Android starts what its package manager resolves it to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.store.example/product/green-tea-25-bags"));
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category, as
        // for links started from other apps; the exported check confirms other apps may start the
        // activity.
        ActivityInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertTrue(app.exported);
        Activity shell = AppHost.start(link.setClassName(app.packageName, app.name));
        AppHost.waitForText("Green Valley Green Tea 25 bags");
        openLink(shell, "https://shop.store.example/tag/offers");
        AppHost.waitForText("Offers");
        AppHost.waitForText("9 products");
        openLink(shell, "https://shop.store.example/category/milk");
        AppHost.waitForText("3 products");
        openLink(shell, "https://shop.store.example/account");
        AppHost.waitForText("Did you forget?");
        openLink(shell, "https://shop.store.example/blog/fresh-news");
        // A path the shell does not route leaves the current page in place.
        assertTrue(AppHost.screenText().contains("Did you forget?"));
        openLink(shell, "https://shop.store.example/");
        // The bare site root restarts the app from its splash, seen as the next activity started
        // on the application.
        assertEquals(SplashPage.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationTapsOpenTheLinkedPageTheNotificationsOrTheOrder() throws Exception {
        Activity shell = AppHost.signedInHome();
        // The shell clears the posted notifications whenever it shows, so each is tapped as it arrives.
        AppHost.deliverMessage(Map.of("title", "Milk deals", "type", "no-template", "url", "/category/milk"));
        // The shell is reassigned from each tap's result, so later taps and checks use the
        // activity the tap returned.
        shell = AppHost.tapNotification(shell, "Milk deals");
        AppHost.waitForText("3 products");
        AppHost.deliverMessage(Map.of("title", "Hello"));
        shell = AppHost.tapNotification(shell, "Hello");
        assertEquals(NotificationPage.class, shownPage(shell));
        AppHost.waitForText("Hello");
        AppHost.deliverMessage(Map.of("title", "Order placed", "type", "customer/placeOrder", "orderNumber", "100001"));
        // A customer/placeOrder type with an orderNumber is expected to open that order, whose
        // number then shows.
        AppHost.tapNotification(shell, "Order placed");
        AppHost.waitForText("100001");
    }

    @Test
    public void aNotificationLinkWithOneSegmentOpensTheNotifications() throws Exception {
        Activity shell = AppHost.signedInHome();
        // With no slash the url has one segment, which is expected to open the notifications list
        // and not a page.
        AppHost.deliverMessage(Map.of("title", "Milk deals", "type", "no-template", "url", "milk"));
        shell = AppHost.tapNotification(shell, "Milk deals");
        assertEquals(NotificationPage.class, shownPage(shell));
    }

    @Test
    public void aNotificationOfAnotherTypeOpensAPage() throws Exception {
        Activity shell = AppHost.signedInHome();
        // A type other than no-template or customer/placeOrder, with no url, is expected to open a
        // dynamic page.
        AppHost.deliverMessage(Map.of("title", "Weekend sale", "type", "promotion"));
        shell = AppHost.tapNotification(shell, "Weekend sale");
        assertEquals(DynamicPageFragment.class, shownPage(shell));
    }
}
