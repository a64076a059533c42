/*
 * Builds a config request whose param holds thirteen optional settings objects. Each of the
 * thirteen constructors fills exactly one of them and leaves the other twelve null. The overload
 * is picked at compile time from the argument's declared type, so one instance carries one kind of
 * setting. The command number and name are the same for every instance.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：Config模块参数配置
 *
 */
public class TsdkSetConfigParam implements TsdkCmdBase {
    /**
     * 参数
     */
    static class Param {
        /**
         * android notify pushtoken 的类型
         */
        public TsdkAndroidPushParam androidPushParam;

        /**
         * 文件路径信息
         */
        public TsdkAppFilePathInfo filePathInfo;

        /**
         * 传递商用策略
         */
        public TsdkAvcCapsLevelInfo avcCapsLevelInfo;

        /**
         * 会议的一些设置
         */
        public TsdkConfCtrlParam confCtrlParam;

        /**
         * 设备dpi 信息
         */
        public TsdkDeviceDpiInfo deviceDpiInfo;

        /**
         * 本端分辨率
         */
        public TsdkDisplayLocalInfo displayInfo;

        /**
         * ipt业务的配置参数
         */
        public TsdkIptServiceConfigParam iptServiceConfigParam;

        /**
         * 本地地址
         */
        public TsdkLocalAddress localAddress;

        /**
         * log路径
         */
        public TsdkLogParam logParam;

        /**
         * 网络参数
         */
        public TsdkNetworkInfoParam networkInfo;

        /**
         * 代理参数，包括代理地址，代理端口，用户名， 密码
         */
        public TsdkProxyParam proxyParam;

        /**
         * 业务安全隧道配置参数
         */
        public TsdkServiceSecurityParam serviceSecurityParam;

        /**
         * TLS参数
         */
        public TsdkTlsParam tlsParam;

        /**
         * 参数
         */
        public Param() {
        }
    }

    /**
     * Field initialisers run before any constructor body, so param is already non-null when a
     * constructor writes into it, even though it is declared below the nested class.
     */
    public Param param = new Param();
    public int cmd = 65537;
    public String description = "tsdk_set_config_param";

    /**
     * 构造函数
     *
     * @param tsdkAndroidPushParam 推送参数
     */
    public TsdkSetConfigParam(TsdkAndroidPushParam tsdkAndroidPushParam) {
        // Only this field is set; the other twelve stay null. A bare null literal passed to new
        // TsdkSetConfigParam does not compile, since every overload takes a reference type and the
        // call is ambiguous. A typed null variable compiles and stores null.
        this.param.androidPushParam = tsdkAndroidPushParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkAppFilePathInfo 文件路径
     */
    public TsdkSetConfigParam(TsdkAppFilePathInfo tsdkAppFilePathInfo) {
        this.param.filePathInfo = tsdkAppFilePathInfo;
    }

    /**
     * 构造函数
     *
     * @param tsdkAvcCapsLevelInfo 商用策略
     */
    public TsdkSetConfigParam(TsdkAvcCapsLevelInfo tsdkAvcCapsLevelInfo) {
        this.param.avcCapsLevelInfo = tsdkAvcCapsLevelInfo;
    }

    /**
     * 构造函数
     *
     * @param tsdkConfCtrlParam 会议的一些设置
     */
    public TsdkSetConfigParam(TsdkConfCtrlParam tsdkConfCtrlParam) {
        this.param.confCtrlParam = tsdkConfCtrlParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkDeviceDpiInfo dpi 信息
     */
    public TsdkSetConfigParam(TsdkDeviceDpiInfo tsdkDeviceDpiInfo) {
        this.param.deviceDpiInfo = tsdkDeviceDpiInfo;
    }

    /**
     * 构造函数
     *
     * @param tsdkDisplayLocalInfo 分辨率
     */
    public TsdkSetConfigParam(TsdkDisplayLocalInfo tsdkDisplayLocalInfo) {
        this.param.displayInfo = tsdkDisplayLocalInfo;
    }

    /**
     * 构造函数
     *
     * @param tsdkIptServiceConfigParam ipt业务配置参数
     */
    public TsdkSetConfigParam(TsdkIptServiceConfigParam tsdkIptServiceConfigParam) {
        this.param.iptServiceConfigParam = tsdkIptServiceConfigParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkLocalAddress 本地地址
     */
    public TsdkSetConfigParam(TsdkLocalAddress tsdkLocalAddress) {
        this.param.localAddress = tsdkLocalAddress;
    }

    /**
     * 构造函数
     *
     * @param tsdkLogParam log
     */
    public TsdkSetConfigParam(TsdkLogParam tsdkLogParam) {
        this.param.logParam = tsdkLogParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkNetworkInfoParam 网络参数
     */
    public TsdkSetConfigParam(TsdkNetworkInfoParam tsdkNetworkInfoParam) {
        this.param.networkInfo = tsdkNetworkInfoParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkProxyParam 代理参数，包括代理地址，代理端口，用户名， 密码
     */
    public TsdkSetConfigParam(TsdkProxyParam tsdkProxyParam) {
        // The proxy object, with the credentials it holds, is kept by reference, not copied.
        this.param.proxyParam = tsdkProxyParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkServiceSecurityParam 业务安全隧道配置参数
     */
    public TsdkSetConfigParam(TsdkServiceSecurityParam tsdkServiceSecurityParam) {
        this.param.serviceSecurityParam = tsdkServiceSecurityParam;
    }

    /**
     * 构造函数
     *
     * @param tsdkTlsParam TLS参数
     */
    public TsdkSetConfigParam(TsdkTlsParam tsdkTlsParam) {
        // As in every other overload, the argument is stored by reference.
        this.param.tlsParam = tsdkTlsParam;
    }
}
