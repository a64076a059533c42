// Stand-in for JShare (cn.jiguang.share.wechat): the WeChat friends platform.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
