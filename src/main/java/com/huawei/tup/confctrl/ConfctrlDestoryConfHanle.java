/*
 * Wraps a conference handle as the only argument of the destroy_conf_handle command, with a fixed
 * command id and name.
 */
package com.huawei.tup.confctrl;

public class ConfctrlDestoryConfHanle implements ConfctrlCmdBase {
    public int cmd = 458780;
    public String description = "tup_confctrl_destroy_conf_handle";
    public Param param;

    public ConfctrlDestoryConfHanle(int conf_handle) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;

    }

    static class Param {
        public int conf_handle;
    }

}
