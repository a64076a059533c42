/*
 * Holds the outcome of leaving a group: a result code, the group id and a description, all set as
 * given with no checks.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLeaveChatGroupResult {
    public String description;

    public String groupId;

    /**
     * This is a plain int with no enum mapping, and it is 0 until the constructor or the setter
     * sets it.
     */
    public int result;

    public TsdkLeaveChatGroupResult() {
    }

    public TsdkLeaveChatGroupResult(String description, String groupId, int result) {
        this.description = description;
        this.groupId = groupId;
        this.result = result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
