package com.raltedor.platformapplication;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app from its launcher activity with the platform server stand-in
 * until the home page has loaded; prints what the page shows and saves a PNG of the screen.
 * Run on its own (`-Dtest=StartApp`); the name keeps it out of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity home = AppHost.home();
        System.out.println("saved " + AppHost.screenshot(home, "start.png"));
        System.out.println("---- the home page shows, top to bottom ----\n" + AppHost.scrolledText(home)
                + "--------------------------------------------");
    }
}
