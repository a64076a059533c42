/*
 * A Gson-mapped card for sharing a user; toJson ignores send and wraps all five fields under the
 * shareCard kind.
 */
package com.torvatix.nim.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 个人名片消息附件
 */
public class ShareCardAttachment implements MsgAttachment {

    private String icon;
    /**
     * ShareCardHolderCustom passes imAccount to HomePageActivity on tap and shows userName as the
     * card text.
     */
    private String imAccount;
    private String id;
    private String parentId;
    private String userName;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * CustomAttachParser.parse reads this same packData format back into this class.
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(CustomAttachParser.KIND_SHARE_CARD, this);
    }
}
