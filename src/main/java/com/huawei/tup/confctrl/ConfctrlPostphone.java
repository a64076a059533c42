/*
 * Builds the postpone-conference command from a conference handle and a time int. Both values are
 * stored exactly as passed.
 */
package com.huawei.tup.confctrl;

public class ConfctrlPostphone implements ConfctrlCmdBase {
    public int cmd = 458765;
    public String description = "tup_confctrl_postpone_conf";
    public Param param;

    public ConfctrlPostphone(int conf_handle, int time) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.time = time;

    }

    static class Param {
        public int conf_handle;
        public int time;

    }

}
