/*
 * Builds a custom-icon command carrying a TsdkIconInfo by reference. It also declares a Response
 * shape with an int result, and a RspParam holding an updateTime string and a length.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetUserDefIcon implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetUserDefIcon(TsdkIconInfo iconInfo) {
        this.cmd = 70538;
        this.description = "tsdk_set_user_def_icon";
        this.param = new Param();
        this.param.iconInfo = iconInfo;
    }

    static class Param{
        public TsdkIconInfo iconInfo;

        public Param() {
        }
    }

    /**
     * Response and RspParam are non-static inner classes, so creating them directly needs an
     * enclosing instance.
     */
    public class Response{
        public int result;
        public RspParam param;

        public class RspParam{
            public String updateTime;
            public int length;
        }
    }
}
