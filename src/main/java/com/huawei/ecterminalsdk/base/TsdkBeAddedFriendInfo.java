/*
 * Describes an add-friend event: a long server message id plus an account string and a display
 * name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBeAddedFriendInfo {

    /**
     * A long, so values beyond the int range are kept whole.
     */
    public long serverMsgId;

    public String account;

    public String displayName;

    /**
     * Leaves serverMsgId at 0 and both strings null.
     */
    public TsdkBeAddedFriendInfo() {
    }

    /**
     * Stores the three arguments unchanged; null strings are accepted.
     */
    public TsdkBeAddedFriendInfo(long serverMsgId, String account, String displayName) {
        this.serverMsgId = serverMsgId;
        this.account = account;
        this.displayName = displayName;
    }

    public long getServerMsgId() {
        return serverMsgId;
    }

    public String getAccount() {
        return account;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setServerMsgId(long serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
