/*
 * Holds the arguments for deleting history chat messages: an origin string, a list of message IDs
 * with a count, and the operation and message types. The two types are stored as the int indexes
 * of their enums, so the getters return ints while the setters take enums.
 * TsdkDeleteHistoryMessage wraps a whole instance of this class as its delParam.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkDelHistoryMsgParam {
    public int msgIdCount;
    public int msgType;
    public int opType;
    public String origin;
    /**
     * The list is stored by reference, not copied. msgIdCount is kept exactly as given, and
     * nothing here ties it to this list's size.
     */
    public List<TsdkMsgBaseInfo> msgIdList;


    public TsdkDelHistoryMsgParam(){}

    public TsdkDelHistoryMsgParam(String origin, int msgIdCount, TsdkDelHistoryChatMsgOpType opType, TsdkChatMsgBaseType msgType, List<TsdkMsgBaseInfo> msgIdList){
        this.origin = origin;
        this.msgIdCount = msgIdCount;
        this.opType = opType.getIndex();
        this.msgType = msgType.getIndex();
        this.msgIdList = msgIdList;
    }

    public int getMsgIdCount(){
        return msgIdCount;
    }

    public void setMsgIdCount(int msgIdCount){
        this.msgIdCount = msgIdCount;
    }

    public List<TsdkMsgBaseInfo> getMsgIdList(){
        return msgIdList;
    }

    public void setMsgIdList(List<TsdkMsgBaseInfo> msgIdList){
        this.msgIdList = msgIdList;
    }

    public int getMsgType(){
        return msgType;
    }

    public void setMsgType(TsdkChatMsgBaseType msgType){
        this.msgType = msgType.getIndex();
    }

    public int getOpType(){
        return opType;
    }

    public void setOpType(TsdkDelHistoryChatMsgOpType opType){
        this.opType = opType.getIndex();
    }

    public String getOrigin(){
        return origin;
    }

    public void setOrigin(String origin){
        this.origin = origin;
    }

}
