package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the live recording (Android 8 and later): a silent, low-importance
 * channel, since the recording notification is replaced every second.
 */
public final class NotificationSetup {
    public static final String CHANNEL_ID = "recording_channel";
    /** Built by prepareChannel; the callers register it with their NotificationManager. */
    public static NotificationChannel channel;

    private NotificationSetup() {
    }

    public static void prepareChannel() {
        if (channel == null) {
            NotificationChannel created = new NotificationChannel(CHANNEL_ID, "Recording", NotificationManager.IMPORTANCE_LOW);
            created.setSound(null, null);
            channel = created;
        }
    }

    /** Puts a notification on the recording channel. */
    public static Notification.Builder applyChannel(Notification.Builder builder) {
        return builder.setChannelId(CHANNEL_ID);
    }
}
