/*
 * Carries the attributes of one chat group: id, name, description, manifesto, owner account,
 * capacity, int flags, a long file-size threshold and three coded options. Group type, message
 * prompt policy and join authorisation mode are accepted as enums by the constructor and setters.
 * They are stored and returned as their getIndex() ints. Fields are public and can be written
 * directly, bypassing that conversion.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkChatGroupInfo {

    /**
     * Holds TsdkChatGroupType.getIndex(); getGroupType() returns the int.
     */
    public int groupType;

    public int capacity;

    public String description;

    public int isInvalid;

    public String ownerAccount;

    public int isFixDiscuss;

    public String groupName;

    public String manifesto;

    /**
     * Holds the getIndex() of a TsdkChatMsgPromptPolicy; the constructor parameter feeding it is
     * named promptPolicy.
     */
    public int msgPromptPolicy;

    /**
     * A long, unlike the other numeric fields, so it can exceed Integer.MAX_VALUE; no unit or
     * limit is applied here.
     */
    public long groupSpaceFileSizeThreshold;

    /**
     * Holds TsdkChatGroupJoinAuthMode.getIndex(), for example 1 for
     * TSDK_E_CHAT_GROUP_JOIN_NEED_APPROVE.
     */
    public int joinAuthMode;

    public String groupId;

    public int isInitGroupName;

    /**
     * Leaves ints and the threshold 0 and Strings null.
     */
    public TsdkChatGroupInfo()
    {

    }

    /**
     * Converts the three enum arguments with getIndex(). If any of them is null, a
     * NullPointerException is thrown and the object is not created.
     */
    public TsdkChatGroupInfo(TsdkChatGroupType groupType, int capacity, String description, int isInvalid,
                             String ownerAccount, int isFixDiscuss, String groupName, String manifesto,
                             TsdkChatMsgPromptPolicy promptPolicy, long groupSpaceFileSizeThreshold,
                             TsdkChatGroupJoinAuthMode joinAuthMode, String groupId, int isInitGroupName)
    {
        this.groupType = groupType.getIndex();
        this.capacity = capacity;
        this.description = description;
        this.isInvalid = isInvalid;
        this.ownerAccount = ownerAccount;
        this.isFixDiscuss = isFixDiscuss;
        this.groupName = groupName;
        this.manifesto = manifesto;
        this.msgPromptPolicy = promptPolicy.getIndex();
        this.groupSpaceFileSizeThreshold = groupSpaceFileSizeThreshold;
        this.joinAuthMode = joinAuthMode.getIndex();
        this.groupId = groupId;
        this.isInitGroupName = isInitGroupName;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getGroupSpaceFileSizeThreshold() {
        return groupSpaceFileSizeThreshold;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getIsFixDiscuss() {
        return isFixDiscuss;
    }

    public int getIsInitGroupName() {
        return isInitGroupName;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    /**
     * Returns the int code; TsdkChatGroupJoinAuthMode.enumOf turns it back into the constant, or
     * null if no constant has that index.
     */
    public int getJoinAuthMode() {
        return joinAuthMode;
    }

    public String getManifesto() {
        return manifesto;
    }

    public int getMsgPromptPolicy() {
        return msgPromptPolicy;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSpaceFileSizeThreshold(long groupSpaceFileSizeThreshold) {
        this.groupSpaceFileSizeThreshold = groupSpaceFileSizeThreshold;
    }

    public void setGroupType(TsdkChatGroupType groupType) {
        this.groupType = groupType.getIndex();
    }

    public void setIsFixDiscuss(int isFixDiscuss) {
        this.isFixDiscuss = isFixDiscuss;
    }

    public void setIsInitGroupName(int isInitGroupName) {
        this.isInitGroupName = isInitGroupName;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    /**
     * Example: passing TSDK_E_CHAT_GROUP_JOIN_DENY stores 2, and getJoinAuthMode() then returns 2.
     */
    public void setJoinAuthMode(TsdkChatGroupJoinAuthMode joinAuthMode) {
        this.joinAuthMode = joinAuthMode.getIndex();
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public void setMsgPromptPolicy(TsdkChatMsgPromptPolicy msgPromptPolicy) {
        this.msgPromptPolicy = msgPromptPolicy.getIndex();
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }
}
