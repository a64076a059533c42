package com.huawei.ecterminalsdk.base;

/** TsdkSessionCodec */
public class TsdkSessionCodec {
    /**
     * mediaType holds a TsdkMediaType index, while codecType is a raw int passed straight through.
     * Both getters return int.
     */
    public int callId;

    public String codecName;

    public int codecType;

    public int mediaType;

    /**
     * 构造函数
     */
    public TsdkSessionCodec() {

    }

    /**
     * 构造函数
     *
     * @param callId callId
     * @param codecName 编解码名称
     * @param mediaType 媒体类型
     * @param codecType 编解码类型
     */
    public TsdkSessionCodec(int callId, String codecName, TsdkMediaType mediaType, int codecType) {
        this.callId = callId;
        this.codecName = codecName;
        // A null mediaType throws NullPointerException. codecName may be null and is stored as it
        // is.
        this.mediaType = mediaType.getIndex();
        this.codecType = codecType;
    }

    /**
     * 获取CallId
     *
     * @return CallId
     */
    public int getCallId() {
        return callId;
    }

    /**
     * 获取CodecName
     *
     * @return CodecName
     */
    public String getCodecName() {
        return codecName;
    }

    /**
     * 获取codecType
     *
     * @return codecType
     */
    public int getCodecType() {
        return codecType;
    }

    /**
     * 获取mediaType
     *
     * @return mediaType
     */
    public int getMediaType() {
        return mediaType;
    }

    /**
     * 设置callId
     *
     * @param callId callId
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    /**
     * 设置codecName
     *
     * @param codecName 编解码名称
     */
    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    /**
     * 设置codecType
     *
     * @param codecType 编解码类型
     */
    public void setCodecType(int codecType) {
        // Any int is stored, with no range check.
        this.codecType = codecType;
    }

    /**
     * 设置mediaType
     *
     * @param mediaType 媒体类型
     */
    public void setMediaType(TsdkMediaType mediaType) {
        // A null argument throws before the field changes, keeping the previous index.
        this.mediaType = mediaType.getIndex();
    }
}
