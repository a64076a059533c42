/*
 * Only the group id.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDelChatGroupMemberResult (the SDK's jars and native libraries are
 * not available): the result of removing a chat group member.
 */
public class TsdkDelChatGroupMemberResult {
    public String groupId;

    public String getGroupId() {
        return groupId;
    }
}
