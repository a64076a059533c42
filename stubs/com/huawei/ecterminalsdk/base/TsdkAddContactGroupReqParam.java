package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAddContactGroupReqParam (the SDK's jars and native libraries are
 * not available): a new contact group's name and position.
 */
public class TsdkAddContactGroupReqParam {
    public String groupName;
    public int index;

    public String getGroupName() {
        return groupName;
    }

    public int getIndex() {
        return index;
    }
}
