package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 消息撤回
 *
 */
public class TsdkChatMsgWithdrawReqParam {
    // 消息发送方
    public String origin;
    
    //撤回消息
    public List<TsdkMsgBaseInfo> withdrawMsgList;
    
    public int isIncludeLastMsg;
    
    public String groupName;// 目标群组名称（P2P空）
    
    // 消息接收方（P2P：传号码即可，群：groupID）
    public String target; 
    /**
     * Set on its own; nothing here keeps it equal to withdrawMsgList.size().
     */
    public int withdrawMsgCount;// 撤回消息数量 
    
    /**
     * 1 for one-to-one or 2 for group. The no-arg constructor leaves 0, which matches neither.
     */
    public int withdrawMsgType; // TsdkChatMsgBaseType
    public String originName; 
    
    
    /**
     * @param origin
     * @param withdrawMsgList
     * @param target
     * @param isIncludeLastMsg
     * @param withdrawMsgCount
     * @param groupName
     * @param withdrawMsgType
     * @param originName
     */
    public TsdkChatMsgWithdrawReqParam(String origin, List<TsdkMsgBaseInfo> withdrawMsgList,
            String target, int isIncludeLastMsg, int withdrawMsgCount, String groupName, 
            TsdkChatMsgBaseType withdrawMsgType, String originName) {
        super();
        // Parameter order differs from field order: target comes before isIncludeLastMsg, and
        // groupName after withdrawMsgCount. Check positions when calling.
        this.origin = origin;
        // Kept by reference, so the caller's later changes to the list show here.
        this.withdrawMsgList = withdrawMsgList;
        this.target = target;
        this.isIncludeLastMsg = isIncludeLastMsg;
        this.withdrawMsgCount = withdrawMsgCount;
        this.groupName = groupName;
        // A null withdrawMsgType throws NullPointerException, so the object is never returned.
        this.withdrawMsgType = withdrawMsgType.getIndex();
        this.originName = originName;
    }
    
    /**
     * Leaves every reference null and every int 0.
     */
    public TsdkChatMsgWithdrawReqParam() {
        super();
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
     * @return the withdrawMsgList
     */
    public List<TsdkMsgBaseInfo> getWithdrawMsgList() {
        return withdrawMsgList;
    }
    /**
     * @param withdrawMsgList the withdrawMsgList to set
     */
    public void setWithdrawMsgList(List<TsdkMsgBaseInfo> withdrawMsgList) {
        this.withdrawMsgList = withdrawMsgList;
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
     * @return the isIncludeLastMsg
     */
    public int getIsIncludeLastMsg() {
        return isIncludeLastMsg;
    }
    /**
     * @param isIncludeLastMsg the isIncludeLastMsg to set
     */
    public void setIsIncludeLastMsg(int isIncludeLastMsg) {
        this.isIncludeLastMsg = isIncludeLastMsg;
    }
    /**
     * @return the withdrawMsgCount
     */
    public int getWithdrawMsgCount() {
        return withdrawMsgCount;
    }
    /**
     * @param withdrawMsgCount the withdrawMsgCount to set
     */
    public void setWithdrawMsgCount(int withdrawMsgCount) {
        this.withdrawMsgCount = withdrawMsgCount;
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
     * @return the withdrawMsgType
     */
    public int getWithdrawMsgType() {
        // Returns the raw index; TsdkChatMsgBaseType.enumOf maps it back and gives null for 0.
        return withdrawMsgType;
    }
    /**
     * @param withdrawMsgType the withdrawMsgType to set
     */
    public void setWithdrawMsgType(TsdkChatMsgBaseType withdrawMsgType) {
        this.withdrawMsgType = withdrawMsgType.getIndex();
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
    
    
}
