/*
 * Carries a response to a join-group request: the group, who responded, whether the join came from
 * an owner invitation and whether it was accepted. Every field is public and has a plain getter
 * and setter. Values set by the constructor can therefore be overwritten directly or through
 * setters, with no checks. The two flags, isInvite and isAgreeJoin, are ints, and nothing here
 * restricts their values.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRspJoinChatGroupMsg {
    public String groupName;

    // 响应方账号
    public String responderAccount;

    // 是否是群主邀请入群
    public int isInvite;

    // 响应方名称
    public String responderName;

    // 是否同意入群
    public int isAgreeJoin;

    // 群组ID
    public String groupId;

    /**
     * Leaves every string null and both flags 0 until they are set.
     */
    public TsdkRspJoinChatGroupMsg() {
    }

    /**
     * The argument order alternates strings and ints: groupName, responderAccount, isInvite,
     * responderName, isAgreeJoin, groupId. Swapping the two string arguments or the two int
     * arguments still compiles and silently stores the values in the wrong fields.
     */
    public TsdkRspJoinChatGroupMsg(String groupName, String responderAccount, int isInvite, String responderName,
            int isAgreeJoin, String groupId) {
        this.groupName = groupName;
        this.responderAccount = responderAccount;
        this.isInvite = isInvite;
        this.responderName = responderName;
        this.isAgreeJoin = isAgreeJoin;
        this.groupId = groupId;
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
     * @return 是否同意申请人入群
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
     * 获取响应方的帐号
     *
     * @return 响应方的帐号
     */
    public String getResponderAccount() {
        return this.responderAccount;
    }

    /**
     * 获取响应方名称
     *
     * @return 响应方名称
     */
    public String getResponderName() {
        return this.responderName;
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
     * @param isAgreeJoin 是否同意申请人入群
     */
    public void setIsAgreeJoin(int isAgreeJoin) {
        // Any int is stored unchanged; no range check is applied.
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
     * 设置响应方的帐号
     *
     * @param responderAccount 响应方的帐号
     */
    public void setResponderAccount(String responderAccount) {
        this.responderAccount = responderAccount;
    }

    /**
     * 设置响应方名称
     *
     * @param responderName 响应方名称
     */
    public void setResponderName(String responderName) {
        this.responderName = responderName;
    }
}
