package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's message listener (the SDK's jars and
 * native libraries are not available).
 */
public interface IConferenceUI {
    void confMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg);
}
