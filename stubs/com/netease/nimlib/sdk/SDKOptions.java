// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): the options NIMClient.init is given. The
// stand-in uses the notification config, the notifier texts and the user-info provider (for the
// notice of a received message and the names the UI kit shows); it keeps the others.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    /**
     * Never read here, while the SDK keeps its files and its encrypted database by these two.
     */
    public String sdkStorageRootPath;
    public String databaseEncryptKey;
    public boolean preloadAttach;
    public int thumbnailSize;
    public MessageNotifierCustomization messageNotifierCustomization;
    public boolean sessionReadAck;
    public boolean animatedImageThumbnailEnabled;
    public UserInfoProvider userInfoProvider;
    public boolean asyncInitSDK;
    public boolean reducedIM;
    public boolean checkManifestConfig;
    public boolean enableTeamMsgAck;
}
