package com.raltedor.platformapplication.category;

import androidx.fragment.app.Fragment;

import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;

/**
 * Chooses the page that a footer link of the navigation drawer opens.
 */
public final class FooterPageFactory {

    private FooterPageFactory() {
    }

    /**
     * A link to another site opens in the web page; a link to one of the organisation's static
     * pages opens that page's content.
     */
    public static Fragment createFragment(FooterLink link) {
        String url = link.getUrl();
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return WebViewActivity.newInstance(url);
        }
        return FooterPage.newInstance(link);
    }
}
