package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendAsChannelMsg (the SDK's jars and native libraries
 * are not available): a screen-share channel message.
 */
public class ConfExtendAsChannelMsg extends ConfExtendMsg {
    public long action;

    public long getAction() {
        return action;
    }
}
