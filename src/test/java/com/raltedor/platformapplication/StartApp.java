package com.raltedor.platformapplication;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app from its launcher activity with the platform server stand-in
 * until the home page has loaded; prints what the page shows and saves a PNG of the screen, named
 * after the variant that the command's settings choose (start.png for the standard one).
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
    }
}
