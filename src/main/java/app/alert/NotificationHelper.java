/*
 * Builds and posts the app's notifications through one NotificationManager, on two channels.
 * CHANNEL, at default importance, carries the cleaner summary and the reminders. CHANNEL_SERVICE,
 * at low importance, carries the ongoing service notification, which is returned to the caller
 * rather than posted here. getInstance creates the shared helper on first use, and the constructor
 * registers both channels before any build needs them. Each notification's id is also its
 * PendingIntent request code, so different notifications keep separate pending intents, and
 * FLAG_UPDATE_CURRENT refreshes the extras of a repeated one.
 */
package app.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.cleanNotification.NotificationCleanActivity;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

import app.common.CleanType;
import app.util.GeneralUtils;

/**
 * Posts the app's notifications: the service's ongoing one (10001), the notification cleaner's
 * summary (10002), the reminders (10004 phone boost, 10005 CPU cooler, 10006 battery saver,
 * 10007 junk files) and the smart charger's battery full (10008), each of these opening its
 * feature from the main screen.
 */
public class NotificationHelper {
    /**
     * Also the request code of the service notification's PendingIntent.
     */
    public static final int ID_SERVICE = 10001;
    public static final int ID_CLEAN = 10002;
    /**
     * Channel ids: renaming them makes new channels, and users' settings on the old channels do
     * not carry over.
     */
    public static final String CHANNEL = "cleaner";
    public static final String CHANNEL_SERVICE = "cleaner service";

    public static NotificationHelper instance;
    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that, NotificationCompat ignores the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.channel_reminders), NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_SERVICE, context.getString(R.string.channel_service), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Built on the first call with GeneralUtils.context, so that context must already be set by
     * then.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper(GeneralUtils.context);
        }
        return instance;
    }

    public void cancel(int id) {
        manager.cancel(id);
    }

    public Notification buildServiceNotification() {
        return new NotificationCompat.Builder(context, CHANNEL_SERVICE)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_service_text))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, ID_SERVICE, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    /**
     * Posts the cleaner's summary under ID_CLEAN or replaces the one already there. count both
     * picks the plural form and fills it in, so counts 1 and 3 can read differently.
     */
    public void showCleanNotification(Bitmap icon, int count) {
        // NEW_TASK lets the activity start from the notification outside an existing task.
        Intent intent = new Intent(context, NotificationCleanActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(ID_CLEAN, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(icon)
                .setContentTitle(context.getResources().getQuantityString(R.plurals.notification_clean_count, count, count))
                .setContentText(context.getString(R.string.notification_clean_text))
                .setContentIntent(PendingIntent.getActivity(context, ID_CLEAN, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /**
     * Posts notification id (10004 to 10008) with its text and an intent to the main screen carrying
     * its feature under "alarm open funtion".
     */
    public void showNotification(Context context, int id) {
        // Any id outside 10004 to 10008 falls to default and returns without posting anything.
        CleanType.Feature feature;
        int text;
        switch (id) {
            case 10004:
                feature = CleanType.Feature.PHONE_BOOST;
                text = R.string.notification_phone_boost;
                break;
            case 10005:
                feature = CleanType.Feature.CPU_COOLER;
                text = R.string.notification_cpu_cooler;
                break;
            case 10006:
                feature = CleanType.Feature.POWER_SAVING;
                text = R.string.notification_battery_save;
                break;
            case 10007:
                feature = CleanType.Feature.JUNK_FILES;
                text = R.string.notification_junk_file;
                break;
            case 10008:
                feature = CleanType.Feature.SMART_CHARGE;
                text = R.string.notification_battery_full;
                break;
            default:
                return;
        }
        // NEW_TASK with CLEAR_TOP drops any activities above an existing main screen instead of
        // stacking another main screen on top.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Whatever reads this extra must use the key exactly as spelled here.
        intent.putExtra("alarm open funtion", feature.data);
        // Auto-cancel removes the reminder once tapped. Posting the same id again replaces it
        // rather than adding a second one.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(feature.titleRes))
                .setContentText(context.getString(text))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
