package com.huawei.ecterminalsdk.base;

/**
 * Parameters for asking to join a chat group. Only groupType is converted; every other value is
 * stored exactly as given.
 */
public class TsdkReqJoinChatGroupParam {
    // 群组类型
    public int groupType;

    // 加入群组的帐号
    public String joiningAccount;

    // 加入群组的名称
    public String displayName;

    // 邀请入群的帐号
    public String inviteAccount;

    // 群名称
    public String groupName;

    // 是否是群主邀请申请方入群
    public int isInvite;

    // 群组ID
    public String groupId;

    /**
     * Leaves groupType and isInvite at 0 and all strings null until they are set.
     */
    public TsdkReqJoinChatGroupParam() {
    }

    /**
     * groupType must be non-null, because only its getIndex() value is stored. The other arguments
     * are stored as given.
     */
    public TsdkReqJoinChatGroupParam(TsdkChatGroupType groupType, String joiningAccount, String displayName,
            String inviteAccount, String groupName, int isInvite, String groupId) {
        this.groupType = groupType.getIndex();
        this.joiningAccount = joiningAccount;
        this.displayName = displayName;
        this.inviteAccount = inviteAccount;
        this.groupName = groupName;
        this.isInvite = isInvite;
        this.groupId = groupId;
    }

    /**
     * 获取加入方加入群后的显示名称
     *
     * @return 加入方加入群后的显示名称
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * 获取申请要加入的群组ID
     *
     * @return 加入群组ID
     */
    public String getGroupId() {
        return this.groupId;
    }

    /**
     * 获取申请要加入的群名
     *
     * @return 申请要加入的群名
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * 获取群类型
     *
     * @return 群类型
     */
    public int getGroupType() {
        // Returns the stored int index, while setGroupType takes a TsdkChatGroupType.
        return this.groupType;
    }

    /**
     * 获取邀请帐号
     *
     * @return 邀请帐号
     */
    public String getInviteAccount() {
        return this.inviteAccount;
    }

    /**
     * 获取是否为群主邀请
     *
     * @return 1 群主邀请加入
     * @return 0 申请方申请加入
     */
    public int getIsInvite() {
        return this.isInvite;
    }

    /**
     * 获取加入群组的帐号
     *
     * @return 被邀请的帐号或请求方的帐号
     */
    public String getJoiningAccount() {
        return this.joiningAccount;
    }

    /**
     * 设置加入方加入群后的显示名称
     *
     * @param displayName 待设置的显示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 设置申请要加入的群组ID
     *
     * @param groupId 待设置的群组Id
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 设置申请要加入的群名
     *
     * @param groupName 待设置的群名
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 设置群类型
     *
     * @param groupType 待设置的群类型
     */
    public void setGroupType(TsdkChatGroupType groupType) {
        // A null groupType throws a NullPointerException and keeps the previous value.
        this.groupType = groupType.getIndex();
    }

    /**
     * 设置邀请帐号
     *
     * @param inviteAccount 待设置的邀请帐号
     */
    public void setInviteAccount(String inviteAccount) {
        this.inviteAccount = inviteAccount;
    }

    /**
     * 设置是否为群主邀请
     *
     * @param isInvite 1 群主邀请加入
     *        0 申请方申请加入
     */
    public void setIsInvite(int isInvite) {
        // Here 1 means invited by the group owner and 0 means requested by the joining party.
        // Nothing limits the value to those two.
        this.isInvite = isInvite;
    }

    /**
     * 设置加入群组的帐号
     *
     * @param joiningAccount 待设置的被邀请的帐号或请求方的帐号
     */
    public void setJoiningAccount(String joiningAccount) {
        this.joiningAccount = joiningAccount;
    }
}
