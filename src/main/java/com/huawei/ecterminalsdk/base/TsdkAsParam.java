/*
 * Carries a sharing parameter as a data value, a length and an int type, with plain accessors over
 * public fields.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAsParam {

    /**
     * java.lang.Void has no instances, so data can only ever be null.
     */
    public Void data;

    /**
     * Stored apart from data and never derived from it, so the caller sets it explicitly.
     */
    public int dataLen;

    public int type;

    public TsdkAsParam() {
    }

    public TsdkAsParam(Void data, int dataLen, int type) {
        this.data = data;
        this.dataLen = dataLen;
        this.type = type;
    }

    public Void getData() {
        return data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public int getType() {
        return type;
    }

    public void setData(Void data) {
        this.data = data;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setType(int type) {
        this.type = type;
    }
}
