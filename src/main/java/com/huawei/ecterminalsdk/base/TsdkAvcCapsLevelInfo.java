/*
 * Pairs an encoding level with a decoding level. Each is taken as a TsdkAvcCapsLevel and stored
 * only as its integer index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAvcCapsLevelInfo {

    public int encodeLevel;

    public int decodeLevel;

    public TsdkAvcCapsLevelInfo() {
    }

    /**
     * Converts both enums through getIndex(). A null encodeLevel throws before anything is stored,
     * while a null decodeLevel throws after encodeLevel is set.
     */
    public TsdkAvcCapsLevelInfo(TsdkAvcCapsLevel encodeLevel, TsdkAvcCapsLevel decodeLevel) {
        this.encodeLevel = encodeLevel.getIndex();
        this.decodeLevel = decodeLevel.getIndex();
    }

    /**
     * The getters return ints while the setters take enums, so a value read here cannot be passed
     * straight back to a setter.
     */
    public int getDecodeLevel() {
        return decodeLevel;
    }

    public int getEncodeLevel() {
        return encodeLevel;
    }

    /**
     * A null argument throws NullPointerException and keeps the old index.
     */
    public void setDecodeLevel(TsdkAvcCapsLevel decodeLevel) {
        this.decodeLevel = decodeLevel.getIndex();
    }

    public void setEncodeLevel(TsdkAvcCapsLevel encodeLevel) {
        this.encodeLevel = encodeLevel.getIndex();
    }
}
