package com.raltedor.platformapplication;

import android.app.Activity;

import com.raltedor.bookhive.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the regional variant: its setting is on before the application is
 * created and off again after the class.
 */
public abstract class RegionalAppTest extends AppTest {
    /** The Saudi customer that signs up from another device in {@link #signedInHome()}, without its country code. */
    protected static final String PHONE = "500000001";

    @BeforeClass
    public static void regionalBuild() {
        System.setProperty("platform.build.regional", "true");
    }

    @AfterClass
    public static void standardBuild() {
        System.clearProperty("platform.build.regional");
    }

    /**
     * Has a Saudi customer sign up from another device, runs the app from the launcher to the
     * home page (English chosen), signs them in with the account tab's form and returns the shell
     * once it shows the home page again.
     */
    protected static Activity signedInHome() {
        AppHost.serverCall("POST", "/api/register", "{\"phone\":\"+966" + PHONE + "\",\"firstName\":\"Sara\",\"lastName\":\"Ali\",\"password\":\"Sara2024\"}");
        Activity home = AppHost.home();
        home.findViewById(R.id.account).performClick();
        AppHost.signIn(home, PHONE, "Sara2024");
        AppHost.waitForText("Shop by category");
        return home;
    }
}
