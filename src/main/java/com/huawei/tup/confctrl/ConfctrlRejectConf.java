/*
 * Wraps a conference handle as the only argument of the reject-conference command, with a fixed
 * command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRejectConf implements ConfctrlCmdBase {
    public int cmd = 458758;
    public String description = "tup_confctrl_reject_conf";
    public Param param;

    public ConfctrlRejectConf(int conf_handle) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;

    }

    static class Param {
        public int conf_handle;

    }

}
