package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendParamMsg (the SDK's jars and native libraries
 * are not available): a parameter update message.
 */
public class ConfExtendParamMsg extends ConfExtendMsg {
    public String paramName;
    public byte[] paramData;

    public String getParamName() {
        return paramName;
    }

    public byte[] getParamData() {
        return paramData;
    }
}
