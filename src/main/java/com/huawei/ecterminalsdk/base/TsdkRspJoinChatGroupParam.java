package com.huawei.ecterminalsdk.base;

/**
 * Parameters for answering a join request. Unlike the request parameters, it has no group type or
 * inviter account.
 */
public class TsdkRspJoinChatGroupParam {
    // 加入群的帐号
    public String joiningAccount;

    // 加入群组的名称
    public String displayName;

    // 群名称
    public String groupName;

    // 是否是群主邀请入群
    public int isInvite;

    // 响应方是否同意入群
    public int isAgreeJoin;

    // 群组ID
    public String groupId;

    /**
     * Default instance: isInvite and isAgreeJoin are 0, which getIsAgreeJoin documents as a
     * refusal. All strings are null.
     */
    public TsdkRspJoinChatGroupParam() {
    }

    /**
     * Arguments are stored as given. joiningAccount, displayName and groupName are three Strings
     * in a row, so a swapped order still compiles.
     */
    public TsdkRspJoinChatGroupParam(String joiningAccount, String displayName, String groupName, int isInvite,
            int isAgreeJoin, String groupId) {
        this.joiningAccount = joiningAccount;
        this.displayName = displayName;
        this.groupName = groupName;
        this.isInvite = isInvite;
        this.isAgreeJoin = isAgreeJoin;
        this.groupId = groupId;
    }

    /**
     * 获取入群后的名称
     *
     * @return 入群后的名称
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * 获取群组ID
     *
     * @return 群组ID
     */
    public String getGroupId() {
        return this.groupId;
    }

    /**
     * 获取群名称
     *
     * @return 群名称
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * 获取是否同意申请人入群
     *
     * @return
     *        0:拒绝申请人入群
     *        1:同意申请人入群
     */
    public int getIsAgreeJoin() {
        return this.isAgreeJoin;
    }

    /**
     * 获取是否是群主邀请入群
     *
     * @return 是否是群主邀请入群
     */
    public int getIsInvite() {
        return this.isInvite;
    }

    /**
     * 获取加入群的帐号
     *
     * @return 加入群的帐号
     */
    public String getJoiningAccount() {
        return this.joiningAccount;
    }

    /**
     * 设置加入群后的名称
     *
     * @param displayName 加入群后的名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 设置群组ID
     *
     * @param groupId 群组ID
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 设置群名称
     *
     * @param groupName 群名称
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 设置是否同意申请人入群
     *
     * @param isAgreeJoin
     *        0:拒绝申请人入群
     *        1:同意申请人入群
     */
    public void setIsAgreeJoin(int isAgreeJoin) {
        // Only 0 and 1 are documented, but any int is stored.
        this.isAgreeJoin = isAgreeJoin;
    }

    /**
     * 设置是否是群主邀请入群
     *
     * @param isInvite 是否是群主邀请入群
     */
    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    /**
     * 设置加入群的帐号
     *
     * @param joiningAccount 加入群的帐号
     */
    public void setJoiningAccount(String joiningAccount) {
        this.joiningAccount = joiningAccount;
    }
}
