/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush/JCore push SDK, not served by any
 * registry here). Written from the app's calls only: init, getRegistrationID, isNotificationEnabled
 * and goToAppNotificationSettings. There is no push service behind it: init registers nothing and
 * the registration id is always empty. The two notification calls do their plain Android work.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {

    private JPushInterface() {
    }

    /** No push service is started. */
    public static void init(Context context) {
    }

    /** No device is ever registered, so the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** 1 when the app's notifications are enabled, 0 otherwise. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system page with this app's notification settings. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
