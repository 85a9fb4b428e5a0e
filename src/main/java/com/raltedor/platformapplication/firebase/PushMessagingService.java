package com.raltedor.platformapplication.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;

import java.util.Map;

import dagger.android.AndroidInjection;

/**
 * The app's messaging service, started by the push host. A new token is kept and sent to the
 * server; a message is stored as a notification and posted, and tapping it opens the page it
 * names (the notifications page when it names none).
 */
public class PushMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL = "notifications";
    DeviceIdProvider deviceIdProvider;
    NotificationRepository notificationRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.nav_notifications)).build());
    }

    @Override
    public void onNewToken(String token) {
        deviceIdProvider.onNewToken(token);
    }

    /**
     * Stores the message, with the time it arrived as its id, and posts it. Its data holds the
     * notification's title, description, imageUrl and notificationType (the icon kind; none gives
     * the generic icon), and the type of page its tap opens with that page's url or orderNumber.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        long id = System.currentTimeMillis();
        String kind = data.get("notificationType");
        String type = data.get("type");
        notificationRepository.insertNotification(new Notification(id, data.get("imageUrl"),
                kind == null ? "" : kind, data.get("title"), data.get("description"), false));
        Intent tap = type == null ? SinglePageActivity.createEmptyClickIntent(this)
                : new Intent(this, SinglePageActivity.class).putExtra("type", type)
                        .putExtra("url", data.get("url")).putExtra("orderNumber", data.get("orderNumber"));
        tap.putExtra("notification_timestamp", id);
        android.app.Notification shown = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("description"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, (int) id, tap, PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify((int) id, shown);
    }
}
