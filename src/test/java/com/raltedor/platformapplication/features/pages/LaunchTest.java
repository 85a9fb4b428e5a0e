package com.raltedor.platformapplication.features.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformserver.PlatformServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;

/** The launcher runs from the splash to the home page with the server's products. */
public class LaunchTest extends AppTest {
    @Test
    public void launcherOpensHomeWithTheServersProducts() {
        AppHost.launch();
        Activity home = AppHost.followNextActivity();
        assertTrue(home instanceof SinglePageActivity);
        AppHost.waitForText("Shop by category");
        String page = AppHost.scrolledText(home);
        assertTrue(page, page.contains("Red Apple 1 kg") && page.contains("Best sellers"));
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
