/*
 * Holds a result code and message, both null until set; several types in this package extend it so
 * they carry these two fields.
 */
package com.torvatix.m;

/**
 * 类描述： 接口返回基类
 */
public class BaseVO {
    public String resultCode;
    public String resultMessage;

    public final String getResultCode() {
        return resultCode;
    }

    public final String getResultMessage() {
        return resultMessage;
    }

    public final void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public final void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

}
