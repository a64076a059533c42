/*
 * Wraps a conference handle as the single argument of the accept-conference command, bundled with
 * a fixed command id and name.
 */
package com.huawei.tup.confctrl;

public class ConfctrlAcceptConf implements ConfctrlCmdBase {
    public int cmd = 458757;
    public String description = "tup_confctrl_accept_conf";
    public Param param;

    public ConfctrlAcceptConf(int conf_handle) {
        this.param = new Param();
        this.param.conf_handle = conf_handle;
    }

    static class Param {
        public int conf_handle;
    }
}
