/*
 * Opens the home shell's drawer through the drawer layout that holds the nav view, follows two
 * footer links and polls the shell's web view. The organisation's own page is loaded as HTML and
 * shows a title with the link's name, while the outside link is loaded as a URL.
 */
package com.raltedor.platformapplication.category;

import android.app.Activity;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * A footer link of the drawer to one of the organisation's pages shows that page, titled, and
 * one to another site opens that site.
 */
public class FooterPageTest extends AppTest {
    @Test
    public void footerLinksOpenTheStaticPageOrTheSite() {
        Activity shell = AppHost.home();
        DrawerLayout drawer = (DrawerLayout) shell.findViewById(R.id.nav_view).getParent();
        drawer.openDrawer(Gravity.START, false);
        AppHost.clickText(shell, "About us");
        AppHost.idleUntil(() -> {
            // getLastLoadDataWithBaseURL is null until HTML has been loaded, hence the null check.
            ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf((WebView) shell.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("Demo Grocer delivers fresh groceries from the Central Store.");
        });
        // The page title is shown with the link's name.
        AppHost.shownText("About us");

        // The drawer is reopened from the page just shown to reach the second link.
        drawer.openDrawer(Gravity.START, false);
        AppHost.clickText(shell, "Recipes");
        AppHost.idleUntil(() -> "https://recipes.example.com/".equals(
                Shadows.shadowOf((WebView) shell.findViewById(R.id.webView)).getLastLoadedUrl()));
    }
}
