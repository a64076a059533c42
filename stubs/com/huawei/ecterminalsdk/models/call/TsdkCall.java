package com.huawei.ecterminalsdk.models.call;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;

/*
 * Stand-in for the Huawei conference SDK's call object (the SDK's jars and native libraries are
 * not available): holds the call's info, as the SDK copies in the tree use it.
 */
public class TsdkCall {
    public TsdkCallInfo callInfo;

    public TsdkCall(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public TsdkCallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }
}
