// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): the activity a new-message notice opens and
// its LED.
package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * Only the entrance and the LED are here; the SDK's config also has ring, vibrate and sound
 * settings.
 */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
}
