/*
 * Public fields read back through getters.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactGroupBaseInfo (the SDK's jars and native libraries are
 * not available): a contact group's id, name and position.
 */
public class TsdkContactGroupBaseInfo {
    public long groupId;
    public int index;
    public String groupName;
    public int isInvalid;

    public long getGroupId() {
        return groupId;
    }

    public int getIndex() {
        return index;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsInvalid() {
        return isInvalid;
    }
}
