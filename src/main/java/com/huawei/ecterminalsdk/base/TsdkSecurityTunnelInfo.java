package com.huawei.ecterminalsdk.base;

/** TsdkSecurityTunnelInfo */
public class TsdkSecurityTunnelInfo {
    /**
     * One server address list per tunnel target. Every list may stay null: the no-argument
     * constructor and the setters leave the others untouched and check nothing.
     */
    public TsdkServerAddrInfoList svn;

    public TsdkServerAddrInfoList stg;

    public TsdkServerAddrInfoList sipStg;

    public TsdkServerAddrInfoList msStg;

    public TsdkServerAddrInfoList eServerStg;

    public TsdkServerAddrInfoList httpsProxy;

    /**
     * Holds the int index of a TsdkFirewallMode, not the enum itself. The constructor and setter
     * take the enum, but getFirewallMode returns this int.
     */
    public int firewallMode;

    public TsdkServerAddrInfoList maaStg;

    /**
     * 构造函数
     */
    public TsdkSecurityTunnelInfo() {

    }

    /**
     * 构造函数
     *
     * @param svn svn
     * @param stg stg
     * @param sipStg sipStg
     * @param msStg msStg
     * @param eServerStg eServerStg
     * @param httpsProxy httpsProxy
     * @param firewallMode firewallMode
     * @param maaStg maaStg
     */
    public TsdkSecurityTunnelInfo(TsdkServerAddrInfoList svn, TsdkServerAddrInfoList stg,
            TsdkServerAddrInfoList sipStg, TsdkServerAddrInfoList msStg, TsdkServerAddrInfoList eServerStg,
            TsdkServerAddrInfoList httpsProxy, TsdkFirewallMode firewallMode, TsdkServerAddrInfoList maaStg) {
        // The lists are stored by reference, not copied, so later changes made through the
        // caller's objects show up here.
        this.svn = svn;
        this.stg = stg;
        this.sipStg = sipStg;
        this.msStg = msStg;
        this.eServerStg = eServerStg;
        this.httpsProxy = httpsProxy;
        // A null firewallMode throws NullPointerException here. The other arguments are stored as
        // given, null included.
        this.firewallMode = firewallMode.getIndex();
        this.maaStg = maaStg;
    }

    /**
     * 获取eServerStg
     *
     * @return eServerStg
     */
    public TsdkServerAddrInfoList getEServerStg() {
        return eServerStg;
    }

    /**
     * 获取firewallMode
     *
     * @return firewallMode
     */
    public int getFirewallMode() {
        return firewallMode;
    }

    /**
     * 获取httpsProxy
     *
     * @return TsdkServerAddrInfoList
     */
    public TsdkServerAddrInfoList getHttpsProxy() {
        return httpsProxy;
    }

    /**
     * 获取maaStg
     *
     * @return maaStg
     */
    public TsdkServerAddrInfoList getMaaStg() {
        return maaStg;
    }

    /**
     * 获取msStg
     *
     * @return msStg
     */
    public TsdkServerAddrInfoList getMsStg() {
        return msStg;
    }

    /**
     * 获取sipStg
     *
     * @return sipStg
     */
    public TsdkServerAddrInfoList getSipStg() {
        return sipStg;
    }

    /**
     * 获取stg
     *
     * @return stg
     */
    public TsdkServerAddrInfoList getStg() {
        return stg;
    }

    /**
     * 获取svn
     *
     * @return svn
     */
    public TsdkServerAddrInfoList getSvn() {
        return svn;
    }

    /**
     * 设置Estg服务器地址信息
     *
     * @param eServerStg Estg服务器地址信息
     */
    public void setEServerStg(TsdkServerAddrInfoList eServerStg) {
        this.eServerStg = eServerStg;
    }

    /**
     * 设置firewallMode
     *
     * @param firewallMode 防火墙模式
     */
    public void setFirewallMode(TsdkFirewallMode firewallMode) {
        // Uses the same conversion as the constructor. A null argument throws before the field is
        // written, so the old index remains.
        this.firewallMode = firewallMode.getIndex();
    }

    /**
     * 设置httpsProxy
     *
     * @param httpsProxy httpsProxy
     */
    public void setHttpsProxy(TsdkServerAddrInfoList httpsProxy) {
        this.httpsProxy = httpsProxy;
    }

    /**
     * 设置maaStg
     *
     * @param maaStg maaStg
     */
    public void setMaaStg(TsdkServerAddrInfoList maaStg) {
        this.maaStg = maaStg;
    }

    /**
     * 设置msStg
     *
     * @param msStg 媒体地址信息
     */
    public void setMsStg(TsdkServerAddrInfoList msStg) {
        this.msStg = msStg;
    }

    /**
     * 设置sipStg
     *
     * @param sipStg sip地址信息
     */
    public void setSipStg(TsdkServerAddrInfoList sipStg) {
        this.sipStg = sipStg;
    }

    /**
     * 设置stg
     *
     * @param stg Stg服务器
     */
    public void setStg(TsdkServerAddrInfoList stg) {
        this.stg = stg;
    }

    /**
     * 设置svn
     *
     * @param svn svn
     */
    public void setSvn(TsdkServerAddrInfoList svn) {
        this.svn = svn;
    }
}
