/*
 * Turns each incoming push message into a system notification that opens MainActivity.
 * onMessageReceived takes the title and body from the notification part, or fixed text when there
 * is none. It reads an optional "activity" value from the data part and passes all three to
 * sendNotification. sendNotification makes sure the high-priority channel exists, then posts the
 * notification.
 */
package com.obmetra.paisaremit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title, body;
        String activity;

        // Data-only messages still produce a notification, with the generic title and body. While
        // the app is in the background, messages with a notification part are shown by the system
        // and do not reach this method.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            title = "New Notification";
            body = "You have a new message!";
        }
        // A missing key yields "", so sendNotification never receives null from here.
        if (remoteMessage.getData().containsKey("activity")) {
            activity = remoteMessage.getData().get("activity");
        } else {
            activity="";
        }

        sendNotification(title, body, activity);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }
    private void sendNotification(String title, String body, String activity) {

        Intent intent = new Intent(this, MainActivity.class);
        // When the notification is opened, any activities above an existing MainActivity in the
        // task are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Open correct screen based on activity name
        if ("deposit_confirm".equals(activity)) {
            intent = new Intent(this, MainActivity.class);
        }

        // Each notification gets its own request code, so a one-shot intent is not shared.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "high_priority_channel")
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setContentIntent(pendingIntent);

        NotificationManager manager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26. The id must match the one given to the builder, and
        // re-creating an existing channel on every message does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel =
                    new NotificationChannel(
                            "high_priority_channel",
                            "High Priority Notifications",
                            NotificationManager.IMPORTANCE_HIGH
                    );

            channel.enableLights(true);
            channel.setLightColor(android.graphics.Color.BLUE);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            // Once the channel exists, the user's settings take precedence over later changes to
            // its importance, lights or vibration made here.
            manager.createNotificationChannel(channel);
        }

        manager.notify(id, builder.build());
    }


}
