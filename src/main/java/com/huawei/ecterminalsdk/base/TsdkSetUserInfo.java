/*
 * Wraps a TsdkImUserInfo object in a command with a fixed command code and description; the object
 * is kept by reference in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetUserInfo implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetUserInfo(TsdkImUserInfo userInfo) {
        this.cmd = 71538;
        this.description = "tsdk_set_user_info";
        this.param = new Param();
        this.param.userInfo = userInfo;
    }

    static class Param{
        public TsdkImUserInfo userInfo;

        public Param() {
        }
    }


}
