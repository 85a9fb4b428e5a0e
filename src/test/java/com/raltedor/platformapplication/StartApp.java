package com.raltedor.platformapplication;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app from its launcher activity with the platform server stand-in
 * until the home page has loaded; prints what the page shows and saves a PNG of the screen, named
 * after the variant that the command's settings choose (start.png for the standard one). Then
 * the push host delivers a token and a message: prints the devices the server holds, the
 * notifications page, and the page the message's notification opens when tapped.
 * Run on its own (`-Dtest=StartApp`); the name keeps it out of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity home = AppHost.home();
        String variant = Boolean.getBoolean("platform.build.regional") ? "-regional" : "";
        variant += Boolean.getBoolean("platform.build.alternateTheme") ? "-alternate-theme" : "";
        System.out.println("saved " + AppHost.screenshot(home, "start" + variant + ".png"));
        System.out.println("---- the home page shows, top to bottom ----\n" + AppHost.scrolledText(home)
                + "--------------------------------------------");
        AppHost.deliverToken("start-push-token");
        AppHost.deliverMessage(java.util.Map.of("notificationType", "PROMOTION", "title", "Milk deals",
                "description", "Fresh milk at half price today.", "type", "no-template", "url", "/category/milk"));
        AppHost.idleUntil(() -> AppHost.serverCall("GET", "/_admin/devices", null).contains("start-push-token"));
        System.out.println("---- the server's devices ----\n" + AppHost.serverCall("GET", "/_admin/devices", null));
        home.findViewById(com.raltedor.bookhive.R.id.notification).performClick();
        AppHost.waitForText("Milk deals");
        System.out.println("---- the notifications page shows ----\n" + AppHost.screenText());
        Activity opened = AppHost.tapNotification(home, "Milk deals");
        AppHost.waitForText("products");
        System.out.println("---- its tap opens ----\n" + AppHost.scrolledText(opened)
                + "--------------------------------------------");
    }
}
