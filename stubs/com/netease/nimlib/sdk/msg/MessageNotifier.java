// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg): the status-bar notice of a received
// message, as the SDK shows it for a session that is not open: title the sender's name (from the
// app's UserInfoProvider), text from the app's MessageNotifierCustomization (or "name: digest"),
// LED from StatusBarNotificationConfig; a tap opens its notificationEntrance with the message in a
// list under EXTRA_NOTIFY_CONTENT. Nothing is shown unless the options name an entrance.
package com.netease.nimlib.sdk.msg;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

class MessageNotifier {
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";

    static void show(IMMessage message, String digest) {
        Context context = NIMClient.getContext();
        SDKOptions options = NIMClient.getOptions();
        StatusBarNotificationConfig config = options == null ? null : options.statusBarNotificationConfig;
        if (context == null || config == null || config.notificationEntrance == null) {
            return;
        }
        String nick = options.userInfoProvider == null ? null
                : options.userInfoProvider.getDisplayNameForMessageNotifier(message.getFromAccount(), message.getSessionId(), message.getSessionType());
        if (nick == null) {
            nick = message.getFromAccount();
        }
        MessageNotifierCustomization custom = options.messageNotifierCustomization;
        String content = custom == null ? null : custom.makeNotifyContent(nick, message);
        String ticker = custom == null ? null : custom.makeTicker(nick, message);
        if (content == null) {
            content = nick + ": " + digest;
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        Intent intent = new Intent(context, config.notificationEntrance)
                .putExtra(EXTRA_NOTIFY_CONTENT, messages)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = message.getSessionId().hashCode();
        PendingIntent tap = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(nick)
                .setContentText(content)
                .setTicker(ticker == null ? content : ticker)
                .setLights(config.ledARGB, config.ledOnMs, config.ledOffMs)
                .setContentIntent(tap)
                .setAutoCancel(true);
        manager.notify(CHANNEL, id, builder.build());
    }
}
