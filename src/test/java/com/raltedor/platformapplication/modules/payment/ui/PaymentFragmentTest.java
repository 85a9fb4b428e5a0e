package com.raltedor.platformapplication.modules.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Online payment: an order placed with it opens the payment provider's page; the provider
 * reports it unpaid, so the order shows its failed payment and offers to pay again.
 */
public class PaymentFragmentTest extends AppTest {
    /** Waits for the payment page to open and returns the address the web view loads. */
    private static String paymentPage(Activity shell) {
        String[] url = new String[1];
        AppHost.idleUntil(() -> shell.findViewById(R.id.webView) != null
                && (url[0] = Shadows.shadowOf((WebView) shell.findViewById(R.id.webView)).getLastLoadedUrl()) != null);
        return url[0];
    }

    /** Follows the page's link back to the shop, as the web view hands a tapped link to its client. */
    private static void followLinkBack(Activity shell, String page) throws Exception {
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Uri link = Uri.parse(html.replaceAll("(?s).*<a href=\"([^\"]+)\".*", "$1"));
        WebView view = shell.findViewById(R.id.webView);
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? link : null);
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, tap));
    }

    @Test
    public void anUnpaidOnlinePaymentShowsTheFailureAndOpensThePaymentPageAgain() throws Exception {
        AppHost.serverCall("PUT", "/_admin/organization", "{\"config\":{\"order\":{\"paymentMethods\":[\"COD\",\"ONLINE\"]}}}");
        AppHost.customerCall("POST", "/api/cart", "{\"cart\":{\"items\":[{\"id\":\"101\",\"q\":\"2\"}]}}");
        Activity shell = AppHost.signedInHome();
        AppHost.cartWithHomeAddress(shell);
        AppHost.shownText("Proceed to Checkout").performClick();
        AppHost.shownText("Online Payment").performClick();
        AppHost.shownText("Place Order").performClick();

        String page = paymentPage(shell);
        JSONObject order = new JSONObject(AppHost.customerCall("GET", "/api/order", null))
                .getJSONObject("data").getJSONArray("order").getJSONObject(0);
        assertEquals(System.getProperty("platform.api.baseUrl") + "/pay/" + order.getString("referenceNumber"), page);
        assertEquals("ONLINE PENDING", order.getJSONArray("payment").getJSONObject(0).getString("mode") + " "
                + order.getString("paymentStatus"));

        followLinkBack(shell, page);
        AppHost.waitForText("Payment failed: your order is placed but not paid yet.");
        assertNull(shell.findViewById(R.id.webView));
        AppHost.shownText("Retry Online Payment").performClick();
        assertEquals(page, paymentPage(shell));
    }
}
