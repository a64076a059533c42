/*
 * Wraps a conference handle as the only argument of the hold-conference command, with a fixed
 * command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHoldConf implements ConfctrlCmdBase {
    public int cmd = 458796;
    public String description = "tup_confctrl_hold_conf";
    public Param param;

    public ConfctrlHoldConf(int conf_handle) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;

    }

    static class Param {
        public int conf_handle;
    }

}
