/*
 * Builds the NIM SDK options. These cover status bar notifications with StartAppActivity2 as the
 * click target, a storage root from FileUtils, attachment preloading, a thumbnail size,
 * read-receipt settings, a user info provider and asynchronous init. The same static
 * MessageNotifierCustomization is attached on every call. It returns null for notification text
 * and ticker so the SDK defaults apply, and builds revoke tips through MessageRevokeTip.
 * getAppCacheDir is a separate helper that resolves the external cache directory.
 */
package com.torvatix.nim;

import android.content.Context;
import android.graphics.Color;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.common.nim.DemoCache;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torvatix.sjoem.FileUtils;
import com.torvatix.v.activity.StartAppActivity2;

import java.io.IOException;

/**
 * 云信 SDK 初始化参数配置
 */
public class NimSDKOptionConfig {
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = StartAppActivity2.class; // 通知栏点击后打开的Activity
        // The LED blinks green, 1000 ms on and then 1500 ms off, giving a 2.5 second cycle.
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;

        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = FileUtils.getIMCachePath();
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY"; // 数据库加密密钥

        options.preloadAttach = true; // 下载消息附件到本地
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge(); // 设置缩略图大小

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认方式）。
        options.messageNotifierCustomization = messageNotifierCustomization;

        // 在线多端同步未读数
        options.sessionReadAck = true;

        // 支持动图缩略图
       options.animatedImageThumbnailEnabled = true;

        // The provider is built from DemoCache's context, not from the context argument.
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());

        options.asyncInitSDK = true; // 使用异步初始化sdk

       options.reducedIM = false;

       options.checkManifestConfig = false;

        // 开启群消息已读回执
        options.enableTeamMsgAck = true;

        return options;
    }

    /**
     * 获取应用外部缓存目录的路径
     *
     * @param context app context
     * @return cache path，获取失败时为 null
     */
    public static String getAppCacheDir(Context context) {
        // Stays null when there is no external cache directory or when resolving its path fails,
        // which is how callers see a failure.
        String storageRootPath = null;

        try {
            // getExternalCacheDir returns null when shared storage is unavailable.
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            // The IOException from getCanonicalPath is only printed, so the method returns null.
            e.printStackTrace();
        }

        return storageRootPath;
    }

    // 通知栏提醒配置
    public static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用默认文案
        }

        @Override
        public String makeRevokeMsgTip(String nick, IMMessage message) {
            // Only revoke tips are customized; MessageRevokeTip builds the text from the revoked
            // message and the nick.
            return MessageRevokeTip.getRevokeTipContent(message, nick);
        }
    };
}
