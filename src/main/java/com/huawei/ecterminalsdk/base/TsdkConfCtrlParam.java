package com.huawei.ecterminalsdk.base;

// Parameter used to control the conference protocol
public class TsdkConfCtrlParam {

    // Value of TsdkConfCtrlProtocol
    public int protocol;


    public TsdkConfCtrlParam() {

    }

    public TsdkConfCtrlParam(TsdkConfCtrlProtocol protocol) {
        // A null protocol throws NullPointerException; only its index is kept.
        this.protocol = protocol.getIndex();
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(TsdkConfCtrlProtocol protocol) {
        this.protocol = protocol.getIndex();
    }
}
