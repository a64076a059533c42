package com.huawei.ecterminalsdk.base;

/** TsdkSendChatMsgResult */
public class TsdkSendChatMsgResult {
    /**
     * A result record with plain fields only. Nothing is converted, so every value, null strings
     * included, is stored exactly as passed.
     */
    public long clientMsgId;

    public String description;

    public String origin;

    /**
     * A raw int; this class fixes no meaning for its values.
     */
    public int result;

    public long serverMsgId;

    public String target;

    /**
     * Stored as given, with no unit or conversion applied here.
     */
    public long utcStamp;

    /**
     * 构造函数
     */
    public TsdkSendChatMsgResult() {

    }

    /**
     * 构造函数
     *
     * @param origin 发送方
     * @param target 接收方
     * @param description 描述
     * @param serverMsgId serverMsgId
     * @param result 是否成功
     * @param clientMsgId clientMsgId
     * @param utcStamp utcStamp
     */
    public TsdkSendChatMsgResult(String origin, String target, String description, long serverMsgId, int result,
            long clientMsgId, long utcStamp) {
        // serverMsgId, clientMsgId and utcStamp are all long and sit in separate argument
        // positions, so a swapped pair compiles without error.
        this.origin = origin;
        this.target = target;
        this.description = description;
        this.serverMsgId = serverMsgId;
        this.result = result;
        this.clientMsgId = clientMsgId;
        this.utcStamp = utcStamp;
    }

    /**
     * 获取clientMsgId
     *
     * @return clientMsgId
     */
    public long getClientMsgId() {
        return clientMsgId;
    }

    /**
     * 获取description
     *
     * @return description
     */
    public String getDescription() {
        return description;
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
     * 获取result
     *
     * @return result
     */
    public int getResult() {
        return result;
    }

    /**
     * 获取serverMsgId
     *
     * @return serverMsgId
     */
    public long getServerMsgId() {
        return serverMsgId;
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
     * 获取utcStamp
     *
     * @return utcStamp
     */
    public long getUtcStamp() {
        return utcStamp;
    }

    /**
     * 设置clientMsgId
     *
     * @param clientMsgId 客户端消息Id
     */
    public void setClientMsgId(long clientMsgId) {
        // Each setter changes a single field with no cross-check, for example between clientMsgId
        // and serverMsgId.
        this.clientMsgId = clientMsgId;
    }

    /**
     * 设置description
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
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
     * 设置result
     *
     * @param result result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * 设置serverMsgId
     *
     * @param serverMsgId serverMsgId
     */
    public void setServerMsgId(long serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    /**
     * 设置target
     *
     * @param target target
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * 设置utcStamp
     *
     * @param utcStamp utcStamp
     */
    public void setUtcStamp(long utcStamp) {
        this.utcStamp = utcStamp;
    }
}
