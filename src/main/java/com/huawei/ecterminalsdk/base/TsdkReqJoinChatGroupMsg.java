package com.huawei.ecterminalsdk.base;

/**
 * Holds a join request for a chat group. The fields are public, so the setters are not the only
 * way to change them.
 */
public class TsdkReqJoinChatGroupMsg {
    public String requesterName;

    // 申请方账号
    public String requesterAccount;

    // 消息ID
    public long serverMsgId;

    // 入群的群名
    public String groupName;

    // 入群是否是群主邀请的
    public int isInvite;

    // 群组ID
    public String groupId;

    /**
     * Leaves the strings null and serverMsgId and isInvite at 0, so an unset isInvite reads as not
     * invited by the group owner.
     */
    public TsdkReqJoinChatGroupMsg() {
    }

    /**
     * Every argument is stored as given, with no null or range checks, so isInvite may hold values
     * other than 0 and 1.
     */
    public TsdkReqJoinChatGroupMsg(String requesterName, String requesterAccount, long serverMsgId, String groupName,
            int isInvite, String groupId) {
        this.requesterName = requesterName;
        this.requesterAccount = requesterAccount;
        this.serverMsgId = serverMsgId;
        this.groupName = groupName;
        this.isInvite = isInvite;
        this.groupId = groupId;
    }

    /**
     * 获取群组ID
     *
     * @return 群组Id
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
     * 获取是否是群主邀请申请方入群
     *
     * @return 0 不是群主邀请
     * @return 1 是群主邀请
     */
    public int getIsInvite() {
        return this.isInvite;
    }

    /**
     * 获取申请方账号
     *
     * @return 申请方帐号
     */
    public String getRequesterAccount() {
        return this.requesterAccount;
    }

    /**
     * 获取申请方名称
     *
     * @return 申请方名称
     */
    public String getRequesterName() {
        return this.requesterName;
    }

    /**
     * 获取ServerMsgID
     *
     * @return Server msg ID
     */
    public long getServerMsgId() {
        // serverMsgId is a long. Narrowing it to int would drop the high bits.
        return this.serverMsgId;
    }

    /**
     * 设置群组ID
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
     * 设置是否是群主邀请申请方入群
     *
     * @param isInvite
     *        0 不是群主邀请
     *        1 是群主邀请
     */
    public void setIsInvite(int isInvite) {
        // Any int is accepted; only 0 and 1 carry the meanings listed above.
        this.isInvite = isInvite;
    }

    /**
     * 设置申请方账号
     *
     * @param requesterAccount 待设置的申请方帐号
     */
    public void setRequesterAccount(String requesterAccount) {
        this.requesterAccount = requesterAccount;
    }

    /**
     * 设置申请方名称
     *
     * @param requesterName 待设置的申请方名称
     */
    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    /**
     * 设置ServerMsgID
     *
     * @param serverMsgId 待设置的Server msg ID
     */
    public void setServerMsgId(long serverMsgId) {
        this.serverMsgId = serverMsgId;
    }
}
