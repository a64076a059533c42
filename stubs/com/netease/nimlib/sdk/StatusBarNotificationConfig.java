// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): how new-message notifications look; kept,
// not used (the stand-in posts no notifications).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
}
