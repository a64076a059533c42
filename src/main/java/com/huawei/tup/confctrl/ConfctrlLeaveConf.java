/*
 * Wraps a conference handle as the only argument of the leave-conference command, alongside its
 * fixed command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLeaveConf implements ConfctrlCmdBase {
    public int cmd = 458759;
    public String description = "tup_confctrl_leave_conf";
    public Param param;

    public ConfctrlLeaveConf(int conf_handle) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;

    }

    static class Param {
        public int conf_handle;

    }

}
