/*
 * Holds one SMS record: origin, content, target, send time, a server id and a client id as longs,
 * and a type. The type is taken as a TsdkSmsInfoType but kept as an int, so TsdkSmsInfoType.enumOf
 * can turn getSmsInfoType() back into the enum.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSmsInfo {
    public String origin;
    public String content;
    public String target;
    public int smsInfoType;
    public long serverMsgId;
    public String sendTime;
    public long clientMsgId;

    /**
     * Leaves strings null and the ids and smsInfoType 0; 0 matches TSDK_E_SMS_INFO_SMS_RECV under
     * enumOf.
     */
    public TsdkSmsInfo(){

    }

    public TsdkSmsInfo(String origin, String content, String target, TsdkSmsInfoType smsInfoType, long serverMsgId, String sendTime, long clientMsgId) {
        this.origin = origin;
        this.content = content;
        this.target = target;
        // A null smsInfoType throws NullPointerException here, after origin, content and target
        // are already set.
        this.smsInfoType = smsInfoType.getIndex();
        this.serverMsgId = serverMsgId;
        this.sendTime = sendTime;
        this.clientMsgId = clientMsgId;
    }

    public long getClientMsgId() {
        return clientMsgId;
    }

    public String getContent() {
        return content;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSendTime() {
        return sendTime;
    }

    public long getServerMsgId() {
        return serverMsgId;
    }

    public int getSmsInfoType() {
        return smsInfoType;
    }

    public String getTarget() {
        return target;
    }

    public void setClientMsgId(long clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setServerMsgId(long serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    /**
     * Stores only the index, so setting TSDK_E_SMS_INFO_SMS_SEND_FAIL makes getSmsInfoType()
     * return 3.
     */
    public void setSmsInfoType(TsdkSmsInfoType smsInfoType) {
        this.smsInfoType = smsInfoType.getIndex();
    }

    public void setTarget(String target) {
        this.target = target;
    }


}
