/*
 * Holds an application's feature switches and identity as public int and String fields. It can be
 * filled in one call through the twelve-argument constructor, or one field at a time through the
 * setters, and read back through the getters. The client type is the only input given as an enum.
 * Both the constructor and setClientType turn it into its integer index, so every field holds a
 * plain int or String.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppInfoParam {

    public int supportRichMediaMessage;

    public int supportAudioAndVideoConf;

    public int supportDataConf;

    public int isWsInvokeMode;

    public int supportCtd;

    /**
     * Holds the index taken from a TsdkClientType, not the enum itself. Writing this public field
     * directly skips that conversion and accepts any int.
     */
    public int clientType;

    public int supportEnterpriseAddressBook;

    public int supportAudioAndVideoCall;

    public int supportIm;

    public String productName;

    public int useUiPlugin;

    public String deviceSn;

    /**
     * Leaves every int field at 0 and both strings null until something assigns them.
     */
    public TsdkAppInfoParam() {
    }

    /**
     * Copies each argument into the field of the same name. The int flags and the strings are
     * stored unchecked, and only clientType is converted. For example, an enum whose getIndex()
     * returns 2 leaves clientType at 2.
     */
    public TsdkAppInfoParam(int supportRichMediaMessage, int supportAudioAndVideoConf, int supportDataConf,
                            int isWsInvokeMode, int supportCtd, TsdkClientType clientType, int supportEnterpriseAddressBook,
                            int supportAudioAndVideoCall, int supportIm, String productName, int useUiPlugin, String deviceSn) {
        this.supportRichMediaMessage = supportRichMediaMessage;
        this.supportAudioAndVideoConf = supportAudioAndVideoConf;
        this.supportDataConf = supportDataConf;
        this.isWsInvokeMode = isWsInvokeMode;
        this.supportCtd = supportCtd;
        // Calling getIndex() on a null clientType throws NullPointerException, so this constructor
        // needs a non-null enum.
        this.clientType = clientType.getIndex();
        this.supportEnterpriseAddressBook = supportEnterpriseAddressBook;
        this.supportAudioAndVideoCall = supportAudioAndVideoCall;
        this.supportIm = supportIm;
        this.productName = productName;
        this.useUiPlugin = useUiPlugin;
        this.deviceSn = deviceSn;
    }

    public int getSupportRichMediaMessage() {
        return supportRichMediaMessage;
    }

    public int getSupportAudioAndVideoConf() {
        return supportAudioAndVideoConf;
    }

    public int getSupportDataConf() {
        return supportDataConf;
    }

    public int getIsWsInvokeMode() {
        return isWsInvokeMode;
    }

    public int getSupportCtd() {
        return supportCtd;
    }

    /**
     * Returns the stored int index rather than a TsdkClientType, so reading and writing this value
     * use different types.
     */
    public int getClientType() {
        return clientType;
    }

    public int getSupportEnterpriseAddressBook() {
        return supportEnterpriseAddressBook;
    }

    public int getSupportAudioAndVideoCall() {
        return supportAudioAndVideoCall;
    }

    public int getSupportIm() {
        return supportIm;
    }

    public String getProductName() {
        return productName;
    }

    public int getUseUiPlugin() {
        return useUiPlugin;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setSupportRichMediaMessage(int supportRichMediaMessage) {
        this.supportRichMediaMessage = supportRichMediaMessage;
    }

    public void setSupportAudioAndVideoConf(int supportAudioAndVideoConf) {
        this.supportAudioAndVideoConf = supportAudioAndVideoConf;
    }

    public void setSupportDataConf(int supportDataConf) {
        this.supportDataConf = supportDataConf;
    }

    public void setIsWsInvokeMode(int isWsInvokeMode) {
        this.isWsInvokeMode = isWsInvokeMode;
    }

    public void setSupportCtd(int supportCtd) {
        this.supportCtd = supportCtd;
    }

    /**
     * Converts the enum through getIndex() just as the constructor does. A null argument throws
     * NullPointerException, and the field keeps its old value.
     */
    public void setClientType(TsdkClientType clientType) {
        this.clientType = clientType.getIndex();
    }

    public void setSupportEnterpriseAddressBook(int supportEnterpriseAddressBook) {
        this.supportEnterpriseAddressBook = supportEnterpriseAddressBook;
    }

    public void setSupportAudioAndVideoCall(int supportAudioAndVideoCall) {
        this.supportAudioAndVideoCall = supportAudioAndVideoCall;
    }

    public void setSupportIm(int supportIm) {
        this.supportIm = supportIm;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUseUiPlugin(int useUiPlugin) {
        this.useUiPlugin = useUiPlugin;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
