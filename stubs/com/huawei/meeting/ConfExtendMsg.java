package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendMsg (the SDK's jars and native libraries
 * are not available): the extension data of a conference message, parsed from its XML.
 */
public class ConfExtendMsg {
    public void parseXml(String szExternalMsg, byte[] pMsg) {
    }
}
