/*
 * Groups static startup helpers: looking up and constructing two notification channels, enabling
 * one StrictMode detection, and registering a ConnectivityReceiver from five activities. The
 * create methods only build channel objects and never register them. The caller must pass the
 * result to NotificationManager.createNotificationChannel, typically after the matching get method
 * returned null. Each register method passes the same flag and differs only in the activity type
 * it accepts, and the caller remains responsible for unregistering the receiver.
 */
package app.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.os.StrictMode;

import com.Valralix.matka.activityclass.UserHelpActivity;
import com.Valralix.matka.activityclass.UserInfoActivity;
import com.Valralix.matka.activityclass.VerifyingActivity;
import com.Valralix.matka.activityclass.WelcomeActivity;
import com.Valralix.matka.activityclass.WonHistoryActivity;

import app.receivers.ConnectivityReceiver;

/**
 * Builds notification channels, configures StrictMode and registers the ConnectivityReceiver.
 */
public abstract class NotificationHelper {

    // --- FCM fallback channel (channel id "fcm_fallback_notification_channel") ---------------

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created yet.
        NotificationChannel ch = manager.getNotificationChannel("fcm_fallback_notification_channel");
        return ch;
    }

    /** @param name displayed in channel settings */
    public static NotificationChannel createFallbackChannel(String name) {
        // Uses default importance, while the availability channel below uses high importance, so
        // that channel's notifications may appear as heads-up alerts.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    // --- Google availability channel ("com.google.android.gms.availability") ------------------

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        NotificationChannel ch = manager.getNotificationChannel("com.google.android.gms.availability");
        return ch;
    }

    /** @param name displayed in channel settings */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }


    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Only adds the check to the builder; the caller must still build the policy and install
        // it with StrictMode.setThreadPolicy before it takes effect.
        builder.detectUnbufferedIo();
    }

    // --- ConnectivityReceiver registrations (flag 4 is RECEIVER_NOT_EXPORTED) ------

    public static void registerUserHelpReceiver(
            UserHelpActivity activity, ConnectivityReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }

    public static void registerUserInfoReceiver(
            UserInfoActivity activity, ConnectivityReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }

    public static void registerVerifyingReceiver(
            VerifyingActivity activity, ConnectivityReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }

    public static void registerWelcomeReceiver(
            WelcomeActivity activity, ConnectivityReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }

    public static void registerWonHistoryReceiver(
            WonHistoryActivity activity, ConnectivityReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }
}
