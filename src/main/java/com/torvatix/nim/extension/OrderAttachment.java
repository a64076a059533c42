/*
 * A plain Gson-mapped holder for an order or requirement card; toJson ignores its send flag and
 * always wraps the fields under the order kind through packData.
 */
package com.torvatix.nim.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 订单/需求卡片消息附件
 */
public class OrderAttachment implements MsgAttachment {

    private String title;
    private String describe;
    /**
     * These field names, link_url and createrType included, are the JSON keys Gson writes and
     * reads, so renaming a field changes the message format.
     */
    private String link_url;
    private String id;
    private String codeId;
    /**
     * parentId and createrType feed the side check in MsgViewHolderCustom.onItemClick, and type
     * chooses between requirement and job screens there.
     */
    private String parentId;
    private String type;
    private String createrType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreaterType() {
        return createrType;
    }

    public void setCreaterType(String createrType) {
        this.createrType = createrType;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(CustomAttachParser.KIND_ORDER, this);
    }
}
