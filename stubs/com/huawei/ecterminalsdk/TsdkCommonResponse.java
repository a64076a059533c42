package com.huawei.ecterminalsdk;

/*
 * Stand-in for the Huawei conference SDK's common command reply (the SDK's jars and native
 * libraries are not available): the result code of a JSON command, 0 = success.
 */
public class TsdkCommonResponse {
    public int cmd;
    public String description;
    public int result;

    public int getResult() {
        return result;
    }
}
