/*
 * Lists authentication types, each tied to a fixed int index. enumOf maps an index back to a
 * constant, and toString prints the index.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkAuthType {

    TSDK_E_AUTH_NORMAL(0), // 普通鉴权
    TSDK_E_AUTH_TICKET(1), // 单点登录鉴权（只
    // 需传ticket)
    TSDK_E_AUTH_TICKET_WITH_USERNAME(2), // 单点登录鉴权
    // （ticket+ username）
    TSDK_E_AUTH_BUTT(3); // 无效类型

    /**
     * Public and set only by the constructor. The constants use 0 to 3 with no repeats, so enumOf
     * finds at most one match.
     */
    public int index;

    TsdkAuthType(int index) {
        this.index = index;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose index equals the
     * argument. For example, enumOf(2) gives TSDK_E_AUTH_TICKET_WITH_USERNAME.
     */
    public static TsdkAuthType enumOf(int index) {
        for (TsdkAuthType type : TsdkAuthType.values()) {
            if (type.index == index) {
                return type;
            }
        }
        // Reached for any index outside 0 to 3, so callers must handle null.
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
