/*
 * Pairs the chat group the user was added to with the inviting account string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBeAddedToChatGroupInfo {

    public TsdkChatGroupInfo groupInfo;

    public String inviteAccount;

    public TsdkBeAddedToChatGroupInfo() {
    }

    /**
     * Keeps the TsdkChatGroupInfo reference as given, so later changes to that object show through
     * here.
     */
    public TsdkBeAddedToChatGroupInfo(TsdkChatGroupInfo groupInfo, String inviteAccount) {
        this.groupInfo = groupInfo;
        this.inviteAccount = inviteAccount;
    }

    public TsdkChatGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getInviteAccount() {
        return inviteAccount;
    }

    public void setGroupInfo(TsdkChatGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setInviteAccount(String inviteAccount) {
        this.inviteAccount = inviteAccount;
    }
}
