package com.raltedor.platformapplication;

import androidx.work.impl.WorkManagerImpl;

import com.raltedor.platformserver.PlatformServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Base of the tests that run the app: a fresh platform server for each test class, started
 * before the application, and a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        PlatformServer.stop();
    }

    /**
     * Android creates the application once per process; Robolectric creates one per test, so
     * the WorkManager the application initializes is let go after each test.
     */
    @After
    public void releaseWorkManager() throws ReflectiveOperationException {
        WorkManagerImpl.setDelegate(null);
        // WorkManager keeps its first instance for the process and would hand it to the next
        // application, with that test's worker factory and database.
        Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
