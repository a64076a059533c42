// Stand-in for JShare (cn.jiguang.share.android.api): the app ids of the share platforms.
package cn.jiguang.share.android.api;

public class PlatformConfig {
    private String wechatAppId;
    private String wechatAppSecret;

    public PlatformConfig setWechat(String appId, String appSecret) {
        this.wechatAppId = appId;
        this.wechatAppSecret = appSecret;
        return this;
    }
}
