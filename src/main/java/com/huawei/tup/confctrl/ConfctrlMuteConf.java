/*
 * Builds the command that applies the to_mute flag to a whole conference identified by its handle.
 * Both ints are stored exactly as passed.
 */
package com.huawei.tup.confctrl;

public class ConfctrlMuteConf implements ConfctrlCmdBase {
    public int cmd = 458761;
    public String description = "tup_confctrl_mute_conf";
    public Param param;

    public ConfctrlMuteConf(int conf_handle,
                              int to_mute) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.to_mute = to_mute;

    }

    static class Param {
        public int conf_handle;
        public int to_mute;

    }

}
