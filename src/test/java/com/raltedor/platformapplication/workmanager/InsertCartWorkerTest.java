package com.raltedor.platformapplication.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Background work. A push token the push host delivers is registered with the server, and a cart change
 * is pushed again by the delayed cart sync, made by the app's worker factory.
 */
public class InsertCartWorkerTest extends AppTest {
    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    /** Signs in, chooses the delivery address for the store and puts a line in the cart from the home page. */
    private static Activity cartChangedAtHome() {
        Activity home = AppHost.signedInHome();
        AppHost.clickText(home, "Add to cart");
        AppHost.clickListItem("Home, 12 Park Avenue");
        AppHost.waitForText("Shop by category");
        AppHost.clickText(home, "Add to cart");
        return home;
    }

    private static List<WorkInfo.State> cartSyncs(Activity home) throws Exception {
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo work : WorkManager.getInstance(home).getWorkInfosByTag(InsertCartWorker.class.getName()).get()) {
            states.add(work.getState());
        }
        return states;
    }

    private static void idleUntilSynced(Activity home) {
        // The sync waits two seconds of the device's time.
        AppHost.idleUntil(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                return cartSyncs(home).contains(WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void registersThePushTokenAndSyncsTheCartLater() throws Exception {
        Activity home = cartChangedAtHome();
        // At launch the app registered the token the push service gave this installation.
        assertTrue(AppHost.serverCall("GET", "/_admin/devices", null).contains("\"token\":\""));
        AppHost.deliverToken("push-token-1");
        AppHost.idleUntil(() -> AppHost.serverCall("GET", "/_admin/devices", null)
                .contains("\"token\":\"push-token-1\",\"platform\":\"android\""));

        idleUntilSynced(home);
        assertTrue(AppHost.customerCall("GET", "/api/cart", null).contains("\"fullName\":\"Red Apple 1 kg\""));
    }

    @Test
    public void aBurstOfCartChangesEndsInOneSync() throws Exception {
        Activity home = cartChangedAtHome();
        AppHost.clickText(home, "Add to cart");
        idleUntilSynced(home);
        List<WorkInfo.State> syncs = cartSyncs(home);
        Collections.sort(syncs);
        assertEquals(List.of(WorkInfo.State.SUCCEEDED, WorkInfo.State.CANCELLED), syncs);
        assertTrue(AppHost.customerCall("GET", "/api/cart", null).contains("\"q\":2"));
    }
}
