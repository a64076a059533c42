package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * A chat message as plain fields. sourceType, chatType and chatMediaType are stored as int
 * indexes; their getters return those ints and their setters take the enums.
 */
public class TsdkChatMsgInfo{
    public String origin;//消息发送方
    public long serverMsgId;//服务器消息ID
    public String groupNameEn;//群英文名称
    public List<TsdkImUserBaseInfo> atUserList;//"@"人员列表
    
    /**
     * Holds a TsdkChatMsgSourceType index; the default 0 is TSDK_E_CHAT_MSG_SOURCE_IM_DIALOG.
     */
    public int sourceType;//会话对象类型(0:IM会话; 1:会议)
    /**
     * Set on its own; nothing here keeps it equal to atUserList.size().
     */
    public int atUserCount;//"@"人员数目 
    /**
     * Holds a TsdkChatMsgType index; the default 0 is TSDK_E_CHAT_MSG_TYPE_SINGLE_CHAT.
     */
    public int chatType;//消息类型
    public int regionId;//RegionId
    public String content;//消息内容
    
    public String groupName;//针对固定群，讨论组，服务号时 为群名字    
    public String target;//消息接收方
    public String originName;    
    public long serverDeliverTime;//此为utc时间,服务器投递消息的时间    
    public long utcStamp;//此为utc时间,消息发送到服务器的时间    
    public long clientMsgId;//客户端消息ID      
    
	public String groupId;//针对固定群，讨论组，服务号为群ID
    /**
     * Holds a TsdkChatMsgMediaType index; the default 0 is TSDK_E_CHAT_MSG_MEDIA_TYPE_TEXT.
     */
    public int chatMediaType;//消息类别
	
    /**
     * Leaves references null and numbers 0. Read through the enums, that is a single-chat text
     * message from the IM dialog.
     */
    public TsdkChatMsgInfo() {
        super();
    }
    
    /**
     * @param origin
     * @param serverMsgId
     * @param groupNameEn
     * @param atUserList
     * @param sourceType
     * @param atUserCount
     * @param chatType
     * @param regionId
     * @param content
     * @param groupName
     * @param target
     * @param originName
     * @param serverDeliverTime
     * @param utcStamp
     * @param clientMsgId
     * @param groupId
     * @param chatMediaType
     */
    public TsdkChatMsgInfo(String origin, long serverMsgId, String groupNameEn,
            List<TsdkImUserBaseInfo> atUserList, TsdkChatMsgSourceType sourceType,
            int atUserCount, TsdkChatMsgType chatType, int regionId, String content,
            String groupName, String target, String originName, long serverDeliverTime,
            long utcStamp, long clientMsgId, String groupId, TsdkChatMsgMediaType chatMediaType) {
        super();
        this.origin = origin;
        this.serverMsgId = serverMsgId;
        this.groupNameEn = groupNameEn;
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // here.
        this.atUserList = atUserList;
        // A null sourceType, chatType or chatMediaType throws NullPointerException, and the
        // constructor does not complete.
        this.sourceType = sourceType.getIndex();
        this.atUserCount = atUserCount;
        this.chatType = chatType.getIndex();
        this.regionId = regionId;
        this.content = content;
        this.groupName = groupName;
        this.target = target;
        this.originName = originName;
        this.serverDeliverTime = serverDeliverTime;
        this.utcStamp = utcStamp;
        this.clientMsgId = clientMsgId;
        this.groupId = groupId;
        this.chatMediaType = chatMediaType.getIndex();
    }



    /**
     * @return the origin
     */
    public String getOrigin() {
        return origin;
    }
    /**
     * @param origin the origin to set
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }



    /**
     * @return the serverMsgId
     */
    public long getServerMsgId() {
        return serverMsgId;
    }
    /**
     * @param serverMsgId the serverMsgId to set
     */
    public void setServerMsgId(long serverMsgId) {
        this.serverMsgId = serverMsgId;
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
     * @return the atUserList
     */
    public List<TsdkImUserBaseInfo> getAtUserList() {
        return atUserList;
    }
    /**
     * @param atUserList the atUserList to set
     */
    public void setAtUserList(List<TsdkImUserBaseInfo> atUserList) {
        this.atUserList = atUserList;
    }
    /**
     * @return the sourceType
     */
    public int getSourceType() {
        // Returns the raw index. TsdkChatMsgSourceType.enumOf maps it back and gives null for
        // anything outside 0 to 2.
        return sourceType;
    }
    /**
     * @param sourceType the sourceType to set
     */
    public void setSourceType(TsdkChatMsgSourceType sourceType) {
        this.sourceType = sourceType.getIndex();
    }
    /**
     * @return the atUserCount
     */
    public int getAtUserCount() {
        return atUserCount;
    }
    /**
     * @param atUserCount the atUserCount to set
     */
    public void setAtUserCount(int atUserCount) {
        this.atUserCount = atUserCount;
    }
    /**
     * @return the chatType
     */
    public int getChatType() {
        // Returns the raw index. TsdkChatMsgType.enumOf gives null for gaps such as 8 or 12.
        return chatType;
    }
    /**
     * @param chatType the chatType to set
     */
    public void setChatType(TsdkChatMsgType chatType) {
        this.chatType = chatType.getIndex();
    }
    /**
     * @return the regionId
     */
    public int getRegionId() {
        return regionId;
    }
    /**
     * @param regionId the regionId to set
     */
    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }
    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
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
     * @return the target
     */
    public String getTarget() {
        return target;
    }
    /**
     * @param target the target to set
     */
    public void setTarget(String target) {
        this.target = target;
    }
    /**
     * @return the originName
     */
    public String getOriginName() {
        return originName;
    }
    /**
     * @param originName the originName to set
     */
    public void setOriginName(String originName) {
        this.originName = originName;
    }
    /**
     * @return the serverDeliverTime
     */
    public long getServerDeliverTime() {
        return serverDeliverTime;
    }
    /**
     * @param serverDeliverTime the serverDeliverTime to set
     */
    public void setServerDeliverTime(long serverDeliverTime) {
        this.serverDeliverTime = serverDeliverTime;
    }
    /**
     * @return the utcStamp
     */
    public long getUtcStamp() {
        return utcStamp;
    }
    /**
     * @param utcStamp the utcStamp to set
     */
    public void setUtcStamp(long utcStamp) {
        this.utcStamp = utcStamp;
    }
    /**
     * @return the clientMsgId
     */
    public long getClientMsgId() {
        return clientMsgId;
    }
    /**
     * @param clientMsgId the clientMsgId to set
     */
    public void setClientMsgId(long clientMsgId) {
        this.clientMsgId = clientMsgId;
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
    /**
     * @return the chatMediaType
     */
    public int getChatMediaType() {
        // Returns the raw index. TsdkChatMsgMediaType.enumOf gives null for 6, which has no media
        // type.
        return chatMediaType;
    }
    /**
     * @param chatMediaType the chatMediaType to set
     */
    public void setChatMediaType(TsdkChatMsgMediaType chatMediaType) {
        // A null argument throws NullPointerException and leaves the old value.
        this.chatMediaType = chatMediaType.getIndex();
    }
    
    
}
