/*
 * Wraps a ConfctrlSGetConfList as the argument of the get-conference-list command. The constructor
 * parameter named get_conf_info lands in the field named get_conf_list.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfList implements ConfctrlCmdBase {
    public int cmd = 458792;
    public String description = "tup_confctrl_get_conf_list";
    public Param param;

    public ConfctrlGetConfList(ConfctrlSGetConfList get_conf_info) {
        this.param = new Param();

        this.param.get_conf_list = get_conf_info;

    }

    static class Param {
        public ConfctrlSGetConfList get_conf_list;
    }
}
