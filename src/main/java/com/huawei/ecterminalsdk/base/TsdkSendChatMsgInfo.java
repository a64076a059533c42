package com.huawei.ecterminalsdk.base;

import java.util.List;

/** TsdkSendChatMsgInfo */
public class TsdkSendChatMsgInfo {
    /**
     * A message to send. The three enum inputs are kept as int indices in chatMediaType, chatType
     * and sourceType, so their getters return ints.
     */
    public int atUserCount;

    /**
     * atUserCount is stored separately and is never derived from or checked against this list's
     * size. A null list with a nonzero count is accepted.
     */
    public List<TsdkImUserBaseInfo> atUserList;

    public int chatMediaType;

    public int chatType;

    /**
     * Taken as given; nothing here makes it unique or nonzero.
     */
    public long clientChatId;

    public String content;

    public String groupId;

    public String origin;

    public String originName;

    public int regionId;

    public int sourceType;

    public String target;

    /**
     * 构造函数
     */
    public TsdkSendChatMsgInfo() {

    }

    /**
     * 构造函数
     *
     * @param origin 发送者
     * @param clientChatId 发送IM消息的id
     * @param atUserList 列表
     * @param chatMsgSourceType chatMsgSourceType
     * @param atUserCount @用户数
     * @param chatMsgType chatMsgType
     * @param regionId 区域编号
     * @param content 内容
     * @param target 目标端
     * @param originName 发送者名字
     * @param groupId 会话id
     * @param chatMediaType chatMediaType
     */
    public TsdkSendChatMsgInfo(String origin, long clientChatId, List<TsdkImUserBaseInfo> atUserList,
            TsdkChatMsgSourceType chatMsgSourceType, int atUserCount, TsdkChatMsgType chatMsgType, int regionId,
            String content, String target, String originName, String groupId, TsdkChatMsgMediaType chatMediaType) {
        // The parameter order differs from the field order: chatMsgSourceType fills sourceType,
        // and chatMsgType fills chatType.
        this.origin = origin;
        this.clientChatId = clientChatId;
        // The caller's list object is stored, not a copy, so adding or removing entries later
        // changes this message.
        this.atUserList = atUserList;
        // Each getIndex call throws NullPointerException on a null enum, so all three enum
        // arguments must be non-null.
        this.sourceType = chatMsgSourceType.getIndex();
        this.atUserCount = atUserCount;
        this.chatType = chatMsgType.getIndex();
        this.regionId = regionId;
        this.content = content;
        this.target = target;
        this.originName = originName;
        this.groupId = groupId;
        this.chatMediaType = chatMediaType.getIndex();
    }

    /**
     * 获取atUserCount
     *
     * @return atUserCount
     */
    public int getAtUserCount() {
        return atUserCount;
    }

    /**
     * 获取atUserList
     *
     * @return atUserList
     */
    public List<TsdkImUserBaseInfo> getAtUserList() {
        return atUserList;
    }

    /**
     * 获取chatMediaType
     *
     * @return chatMediaType
     */
    public int getChatMediaType() {
        return chatMediaType;
    }

    /**
     * 获取chatType
     *
     * @return chatType
     */
    public int getChatType() {
        return chatType;
    }

    /**
     * 获取clientChatId
     *
     * @return clientChatId
     */
    public long getClientChatId() {
        return clientChatId;
    }

    /**
     * 获取content
     *
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取groupId
     *
     * @return groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 获取origin
     *
     * @return origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * 获取originName
     *
     * @return originName
     */
    public String getOriginName() {
        return originName;
    }

    /**
     * 获取regionId
     *
     * @return regionId
     */
    public int getRegionId() {
        return regionId;
    }

    /**
     * 获取sourceType
     *
     * @return sourceType
     */
    public int getSourceType() {
        return sourceType;
    }

    /**
     * 获取target
     *
     * @return target
     */
    public String getTarget() {
        return target;
    }

    /**
     * 设置atUserCount
     *
     * @param atUserCount atUserCount
     */
    public void setAtUserCount(int atUserCount) {
        this.atUserCount = atUserCount;
    }

    /**
     * 设置atUserList
     *
     * @param atUserList atUserList
     */
    public void setAtUserList(List<TsdkImUserBaseInfo> atUserList) {
        // Replacing the list does not update atUserCount.
        this.atUserList = atUserList;
    }

    /**
     * 设置chatMediaType
     *
     * @param chatMediaType chatMediaType
     */
    public void setChatMediaType(TsdkChatMsgMediaType chatMediaType) {
        // A null argument throws NullPointerException before the field is written, so the previous
        // index stays.
        this.chatMediaType = chatMediaType.getIndex();
    }

    /**
     * 设置chatType
     *
     * @param chatType chatType
     */
    public void setChatType(TsdkChatMsgType chatType) {
        // Stores the enum's index; getChatType returns that int.
        this.chatType = chatType.getIndex();
    }

    /**
     * 设置clientChatId
     *
     * @param clientChatId clientChatId
     */
    public void setClientChatId(long clientChatId) {
        this.clientChatId = clientChatId;
    }

    /**
     * 设置content
     *
     * @param content content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置groupId
     *
     * @param groupId groupId
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 设置origin
     *
     * @param origin origin
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * 设置originName
     *
     * @param originName originName
     */
    public void setOriginName(String originName) {
        this.originName = originName;
    }

    /**
     * 设置regionId
     *
     * @param regionId regionId
     */
    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * 设置ChatMsgSourceType
     *
     * @param chatMsgSourceType 发送类型
     */
    public void setSourceType(TsdkChatMsgSourceType chatMsgSourceType) {
        // Named setSourceType, but takes a TsdkChatMsgSourceType and stores its index.
        this.sourceType = chatMsgSourceType.getIndex();
    }

    /**
     * 设置target
     *
     * @param target target
     */
    public void setTarget(String target) {
        this.target = target;
    }
}
