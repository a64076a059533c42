/*
 * Wraps a TsdkImUserStatusInfo object in a command with a fixed command code and description. The
 * status object is stored by reference in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetPersonalStatus implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetPersonalStatus(TsdkImUserStatusInfo statusInfo) {
        this.cmd = 71539;
        this.description = "tsdk_set_personal_status";
        this.param = new Param();
        this.param.statusInfo = statusInfo;
    }

    static class Param{
        public TsdkImUserStatusInfo statusInfo;

        public Param() {
        }
    }


}
