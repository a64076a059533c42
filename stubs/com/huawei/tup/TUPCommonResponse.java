package com.huawei.tup;

/*
 * Stand-in for the Huawei TUP SDK type TUPCommonResponse (the SDK's jars and native libraries are
 * not available): a command's result code.
 */
public class TUPCommonResponse {
    public int result;

    public int getResult() {
        return result;
    }
}
