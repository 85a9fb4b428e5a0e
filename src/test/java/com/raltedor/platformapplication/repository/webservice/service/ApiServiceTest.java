/*
 * Checks how ApiService and CustomerRepository handle failures. It covers server messages, a
 * silent sign-in again after a restarted server forgets the session, and input checks that run
 * before any request. The three fields come from the app's object graph and share the stored
 * session. Tests that stop the server must start it again on the same port, since other tests rely
 * on the base URL.
 */
package com.raltedor.platformapplication.repository.webservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.auth.viewmodel.AppRuntimeException;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.errors.ClientException;
import com.raltedor.platformapplication.errors.PlatformException;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformserver.PlatformServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

/** The server client's error paths: the server's messages, silent re-login, client-side checks. */
public class ApiServiceTest extends AppTest {
    /**
     * JUnit builds a new test instance for each test, so these are looked up again each time.
     */
    private final ApiService api = AppHost.appObject(ApiService.class);
    private final CustomerRepository customers = AppHost.appObject(CustomerRepository.class);
    private final AnalyticsTracker session = AppHost.appObject(AnalyticsTracker.class);

    @Before
    public void freshServerData() {
        AppHost.freshServerData();
    }

    /** A new server on the same port: it has forgotten every session. */
    private static void restartServer() {
        // The port is read from the base URL so the new server answers at the same address the app
        // uses.
        int port = URI.create(System.getProperty("platform.api.baseUrl")).getPort();
        PlatformServer.stop();
        PlatformServer.start(port);
    }

    @Test
    public void aRejectedSessionSignsInAgainWithTheStoredCredentialsAndRetries() throws Exception {
        customers.loginCustomer("demo@example.com", "demo1234", false);
        String token = session.getAccessToken();
        // After the restart the stored token is unknown to the server, so the fetch below must
        // sign in again before it can succeed.
        restartServer();
        assertEquals("Demo User", customers.fetchCustomer().getName());
        assertNotNull(session.getAccessToken());
        // A new token proves a fresh sign-in happened rather than reuse of the old one.
        assertNotEquals(token, session.getAccessToken());
    }

    @Test
    public void aFailedReLoginSignsTheCustomerOut() throws Exception {
        customers.loginCustomer("demo@example.com", "demo1234", false);
        restartServer();
        // Changing the password makes the credentials stored on the device useless for the sign-in
        // again.
        AppHost.customerCall("POST", "/api/password", "{\"oldPassword\":\"demo1234\",\"newPassword\":\"changed elsewhere\"}");
        PlatformException e = assertThrows(PlatformException.class, customers::fetchCustomer);
        assertEquals("You have been logged out", e.getMessage());
        // A failed sign-in again clears both the token and the stored customer.
        assertNull(session.getAccessToken());
        assertNull(customers.getCustomer());
    }

    @Test
    public void aGuestIsAskedToSignInNotToldTheyWereLoggedOut() {
        // With no session stored, the fetch fails with a sign-in prompt instead of the logged-out
        // message.
        ClientException e = assertThrows(ClientException.class, customers::fetchCustomer);
        assertEquals("Please sign in to continue", e.getMessage());
    }

    @Test
    public void emptyOrMismatchedFieldsAreRefusedBeforeAnyRequest() {
        Context app = RuntimeEnvironment.getApplication();
        int port = URI.create(System.getProperty("platform.api.baseUrl")).getPort();
        // With the server down, any request would fail with another message, so each expected text
        // shows the check ran before the network.
        PlatformServer.stop();
        try {
            assertEquals(app.getString(R.string.please_enter_your_number),
                    assertThrows(Exception.class, () -> api.requestPasswordReset("", "+91")).getMessage());
            assertEquals(app.getString(R.string.please_fill_all_fields),
                    assertThrows(Exception.class, () -> api.resetPasswordWithCode("9876543210", "+91", "a1", "a1", "")).getMessage());
            assertEquals(app.getString(R.string.password_does_not_match), assertThrows(AppRuntimeException.class,
                    () -> api.resetPasswordWithCode("9876543210", "+91", "abcd1234", "abcd1235", "123456")).getMessage());
            assertEquals(app.getString(R.string.field_cannot_be_empty),
                    assertThrows(AppException.class, () -> api.requestOtp(null)).getMessage());
        } finally {
            // Restarted in finally so a failed assertion still leaves a server for later tests.
            PlatformServer.start(port);
        }
    }
}
