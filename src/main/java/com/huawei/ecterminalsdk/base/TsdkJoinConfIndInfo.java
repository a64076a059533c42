/*
 * Describes a joined conference. The environment and media type arrive as enums and are kept as
 * int indexes, beside a call id and an isHdConf int that are stored as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConfIndInfo {
    public int confEnvType;

    public int callId;

    public int isHdConf;

    public int confMediaType;

    public TsdkJoinConfIndInfo() {
    }

    /**
     * Only confEnvType and confMediaType are converted, and a null for either throws
     * NullPointerException. callId and isHdConf are taken unchanged, with no range check.
     */
    public TsdkJoinConfIndInfo(TsdkConfEnvType confEnvType, int callId, int isHdConf,
                               TsdkConfMediaType confMediaType) {
        this.confEnvType = confEnvType.getIndex();
        this.callId = callId;
        this.isHdConf = isHdConf;
        this.confMediaType = confMediaType.getIndex();
    }

    public int getConfEnvType() {
        return confEnvType;
    }

    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }
}
