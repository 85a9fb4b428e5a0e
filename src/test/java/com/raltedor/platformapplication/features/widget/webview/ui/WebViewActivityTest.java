package com.raltedor.platformapplication.features.widget.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * Another site opens in the in-app web page with its address above it; back goes back
 * through the page's own history before leaving it.
 */
public class WebViewActivityTest extends AppTest {
    @Test
    public void showsTheSiteAndGoesBackThroughItsHistory() {
        Activity shell = AppHost.home();
        AppHost.showWindow(shell);
        ((DrawerLayout) shell.findViewById(R.id.nav_view).getParent()).openDrawer(Gravity.START, false);
        AppHost.clickText(shell, "Recipes");
        AppHost.idleUntil(() -> shell.findViewById(R.id.webView) != null);
        WebView page = shell.findViewById(R.id.webView);
        ShadowWebView site = Shadows.shadowOf(page);
        page.getWebViewClient().onPageStarted(page, site.getLastLoadedUrl(), null);
        AppHost.waitForText("https://recipes.example.com/");

        // The drawer finishes closing while the page shows; the user follows a link on it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        site.pushEntryToHistory("https://recipes.example.com/");
        site.pushEntryToHistory("https://recipes.example.com/soups");
        shell.onBackPressed();
        assertEquals(1, site.getGoBackInvocations());
        assertNotNull(shell.findViewById(R.id.webView));
        shell.onBackPressed();
        AppHost.waitForText("Shop by category");
    }
}
