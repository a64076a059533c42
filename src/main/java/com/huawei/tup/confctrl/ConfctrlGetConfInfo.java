/*
 * Wraps a ConfctrlSGetConfInfo request object as the single get_conf_info argument of the
 * get-conference-info command.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfInfo implements ConfctrlCmdBase {
    public int cmd = 458791;
    public String description = "tup_confctrl_get_conf_info";
    public Param param;

    public ConfctrlGetConfInfo(ConfctrlSGetConfInfo get_conf_info) {
        this.param = new Param();

        this.param.get_conf_info = get_conf_info;

    }

    static class Param {
        public ConfctrlSGetConfInfo get_conf_info;
    }

}
