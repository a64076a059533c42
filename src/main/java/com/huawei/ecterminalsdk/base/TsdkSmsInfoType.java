/*
 * Maps SMS record types to fixed ints from 0 to 6. getIndex gives the int, enumOf turns it back,
 * and toString prints the int instead of the constant name.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkSmsInfoType {
    TSDK_E_SMS_INFO_SMS_RECV(0),
    TSDK_E_SMS_INFO_SMS_SEND_SUCCESS(1),
    TSDK_E_SMS_INFO_SMS_RECEIPT_SUCCESS(2),
    TSDK_E_SMS_INFO_SMS_SEND_FAIL(3),
    TSDK_E_SMS_INFO_SMS_RECEIPT_FAIL(4),
    TSDK_E_SMS_INFO_SMS_SEND(5),
    TSDK_E_SMS_INFO_TYPE_BUTT(6);

    public int index = 0;

    TsdkSmsInfoType(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order and returns the first match; an unmatched index such as 7 or -1
     * returns null.
     */
    public static TsdkSmsInfoType enumOf(int index) {
        for (TsdkSmsInfoType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * For example, TSDK_E_SMS_INFO_SMS_SEND.toString() gives "5", not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
