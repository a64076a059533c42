/*
 * Builds the tsdk_get_user_info command for one account string. Response declares an int result
 * and a param that holds a TsdkImUserInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetUserInfo implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkGetUserInfo(String account){
        cmd = 0x11771;
        description = "tsdk_get_user_info";
        param = new Param();
        param.account = account;
    }

    static class Param {
        public String account;
    }

    public class Response{
        public int result;
        public RspParam param;
        public class RspParam{
            public TsdkImUserInfo userInfo;
        }
    }
}
