package com.huawei.ecterminalsdk.base;

/**
 * A group change as plain fields. The group type is taken as TsdkChatGroupType but kept only as
 * its int index.
 */
public class TsdkChatGroupUpdateInfo {
    /**
     * Holds a TsdkChatGroupType index; the default 0 equals TSDK_E_CHAT_GROUP_FIXED_GROUP.
     */
    public int groupType;// 群类型
    public String groupNameEn;// 群英文名称
    /**
     * Kept as a plain int, so values other than 0 and 1 are stored unchanged.
     */
    public int isInitGroupName; // 0：非初始话群名称 1：初始化群名称
    public String ownerAccount; // 群主账号（群的Owner账号）
    public String updateMemberAccount;// 群成员账号（哪个成员退群）
    public String groupService;// 群service（群的Owner账号+时间戳）
    public String groupName;// 群名称
    public String updateMemberName;// 群成员名称
    public String groupId;// 群组ID

    /**
     * Leaves every String null and both ints 0.
     */
    public TsdkChatGroupUpdateInfo() {
        super();
    }
    
    /**
     * 获取参数
     * 
     * @param groupType
     *            群类型
     * @param groupNameEn
     *            群英文名称
     * @param isInitGroupName
     *            0：非初始话群名称 1：初始化群名称
     * @param ownerAccount
     *            群主账号（群的Owner账号）
     * @param updateMemberAccount
     *            群成员账号（哪个成员退群）
     * @param groupService
     *            群service（群的Owner账号+时间戳）
     * @param groupName
     *                          群名称
     * @param updateMemberName
     *                          群成员名称
     * @param groupId
     *             群组ID
     */
    public TsdkChatGroupUpdateInfo(TsdkChatGroupType groupType, String groupNameEn, int isInitGroupName,
            String ownerAccount, String updateMemberAccount, String groupService, String groupName,
            String updateMemberName, String groupId) {
        super();
        // A null groupType throws NullPointerException here, so the object is never returned.
        this.groupType = groupType.getIndex();
        this.groupNameEn = groupNameEn;
        this.isInitGroupName = isInitGroupName;
        this.ownerAccount = ownerAccount;
        this.updateMemberAccount = updateMemberAccount;
        this.groupService = groupService;
        this.groupName = groupName;
        this.updateMemberName = updateMemberName;
        this.groupId = groupId;
    }



    /**
     * @return the groupType
     */
    public int getGroupType() {
        // Returns the raw index. TsdkChatGroupType.enumOf maps it back and gives null for anything
        // outside 0 to 2.
        return groupType;
    }



    /**
     * @param groupType the groupType to set
     */
    public void setGroupType(TsdkChatGroupType groupType) {
        // The setter takes the enum, while the getter returns int. A null argument throws
        // NullPointerException and leaves the old value.
        this.groupType = groupType.getIndex();
    }



    /**
     * @return the groupNameEn
     */
    public String getGroupNameEn() {
        return groupNameEn;
    }



    /**
     * @param groupNameEn the groupNameEn to set
     */
    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }



    /**
     * @return the isInitGroupName
     */
    public int getIsInitGroupName() {
        return isInitGroupName;
    }



    /**
     * @param isInitGroupName the isInitGroupName to set
     */
    public void setIsInitGroupName(int isInitGroupName) {
        this.isInitGroupName = isInitGroupName;
    }



    /**
     * @return the ownerAccount
     */
    public String getOwnerAccount() {
        return ownerAccount;
    }



    /**
     * @param ownerAccount the ownerAccount to set
     */
    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }



    /**
     * @return the updateMemberAccount
     */
    public String getUpdateMemberAccount() {
        return updateMemberAccount;
    }



    /**
     * @param updateMemberAccount the updateMemberAccount to set
     */
    public void setUpdateMemberAccount(String updateMemberAccount) {
        this.updateMemberAccount = updateMemberAccount;
    }



    /**
     * @return the groupService
     */
    public String getGroupService() {
        return groupService;
    }



    /**
     * @param groupService the groupService to set
     */
    public void setGroupService(String groupService) {
        this.groupService = groupService;
    }



    /**
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }



    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }



    /**
     * @return the updateMemberName
     */
    public String getUpdateMemberName() {
        return updateMemberName;
    }



    /**
     * @param updateMemberName the updateMemberName to set
     */
    public void setUpdateMemberName(String updateMemberName) {
        this.updateMemberName = updateMemberName;
    }



    /**
     * @return the groupId
     */
    public String getGroupId() {
        return groupId;
    }



    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    
}
