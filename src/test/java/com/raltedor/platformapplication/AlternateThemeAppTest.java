package com.raltedor.platformapplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the alternate theme variant: its setting is on before the
 * application is created and off again after the class.
 */
public abstract class AlternateThemeAppTest extends AppTest {
    @BeforeClass
    public static void alternateThemeBuild() {
        System.setProperty("platform.build.alternateTheme", "true");
    }

    @AfterClass
    public static void standardBuild() {
        System.clearProperty("platform.build.alternateTheme");
    }
}
