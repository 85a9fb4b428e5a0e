package com.raltedor.platformapplication.features.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformserver.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;

/**
 * The launcher: the splash checks the versions the apps host publishes, updates through Play
 * when the app is behind (required updates cannot be skipped) and opens the home page.
 */
public class LaunchTest extends AppTest {
    @After
    public void leavePlay() {
        AppHost.playOffers(null);
    }

    /** The installed app's version code, as the package manager reports it. */
    private static int installed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    /** Publishes the app's versions on the apps host, has Play offer the latest and launches the app. */
    private static Activity launchWith(int latest, int lastSupported) {
        AppHost.serverCall("PUT", "/_admin/android/info/com.shopvendor.platform",
                "{\"latestVersion\":" + latest + ",\"lastSupportedVersion\":" + lastSupported + "}");
        AppHost.playOffers(latest);
        return AppHost.launch();
    }

    @Test
    public void upToDateTheLauncherOpensHomeWithTheServersProducts() throws Exception {
        FakeAppUpdateManager play = AppHost.play(launchWith(installed(), installed() - 10));
        Activity home = AppHost.followNextActivity();
        assertTrue(home instanceof SinglePageActivity);
        AppHost.waitForText("Shop by category");
        String page = AppHost.scrolledText(home);
        assertTrue(page, page.contains("Red Apple 1 kg") && page.contains("Best sellers"));
        assertFalse(play.isConfirmationDialogVisible() || play.isImmediateFlowVisible());
    }

    @Test
    public void anAvailableUpdateIsOfferedAndDownloadsWhileHomeOpens() throws Exception {
        FakeAppUpdateManager play = AppHost.play(launchWith(installed() + 1, installed() - 10));
        AppHost.idleUntil(play::isConfirmationDialogVisible);
        play.userAcceptsUpdate();
        play.downloadStarts();
        // Snackbars show one at a time, an earlier one leaving first, animated.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.shownText("Downloading the update…");
        AppHost.followNextActivity();
        AppHost.waitForText("Shop by category");
    }

    @Test
    public void cancellingARequiredUpdateStartsItAgain() throws Exception {
        Activity splash = launchWith(installed() + 1, installed() + 1);
        FakeAppUpdateManager play = AppHost.play(splash);
        AppHost.idleUntil(play::isImmediateFlowVisible);
        play.userRejectsUpdate();
        assertFalse(play.isImmediateFlowVisible());
        // Play reports the cancel to the request code the splash started its flow with.
        Shadows.shadowOf(splash).callOnActivityResult(177, Activity.RESULT_CANCELED, null);
        AppHost.idleUntil(play::isImmediateFlowVisible);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutTheServerTheSplashOffersRetryThatReachesHome() {
        int port = URI.create(System.getProperty("platform.api.baseUrl")).getPort();
        PlatformServer.stop();
        AppHost.launch();
        AppHost.waitForText("Something went wrong. Please try again.");
        PlatformServer.start(port);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity home = AppHost.followNextActivity();
        assertTrue(home instanceof SinglePageActivity);
        AppHost.waitForText("Shop by category");
    }
}
