/*
 * Delivers a push message and follows it through the app: the unread badge on the toolbar's
 * notification icon, the list page, the popup that marks it read, and delete-all. The badge and
 * delete icon are held across page changes and polled, because each changes state only after
 * main-looper work.
 */
package com.raltedor.platformapplication.notification.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;

import org.junit.Test;

import java.util.Map;

/** A delivered push message is listed, opens in a popup that marks it read, stays listed, and delete-all empties the list. */
public class NotificationPageTest extends AppTest {
    @Test
    public void pushedNotificationIsListedReadAndDeleted() {
        Activity home = AppHost.home();
        AppHost.deliverMessage(Map.of("notificationType", "PROMOTION", "title", "Fresh mangoes",
                "description", "Alphonso mangoes are in stock now."));
        // The unread count sits in a badge view inside the notification icon; it must read exactly
        // 1 for the single message.
        TextView unreadBadge = home.findViewById(R.id.notification).findViewById(R.id.cart_badge);
        AppHost.idleUntil(() -> unreadBadge.isShown() && unreadBadge.getText().toString().equals("1"));
        home.findViewById(R.id.notification).performClick();
        AppHost.waitForText("Fresh mangoes");
        View deleteAll = home.findViewById(R.id.delete_all_icon);
        // Delete-all becomes enabled only once the list has items.
        AppHost.idleUntil(deleteAll::isEnabled);

        RecyclerView list = home.findViewById(R.id.rv_notification_items);
        list.getChildAt(0).performClick();
        AppHost.waitForText("Alphonso mangoes are in stock now.");
        // Opening the message marks it read, which hides the badge as INVISIBLE rather than GONE.
        AppHost.idleUntil(() -> unreadBadge.getVisibility() == View.INVISIBLE);

        View ok = AppHost.shownText("OK");
        ok.performClick();
        // OK closes the popup, but the message stays listed and delete-all stays usable.
        assertFalse(ok.isShown());
        AppHost.waitForText("Fresh mangoes");
        assertTrue(deleteAll.isShown() && deleteAll.isEnabled());
        deleteAll.performClick();
        AppHost.waitForText("You have no notifications");
        // An empty list disables delete-all again.
        AppHost.idleUntil(() -> !deleteAll.isEnabled());
        assertFalse(AppHost.screenText().contains("Fresh mangoes"));
    }
}
