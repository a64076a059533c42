/*
 * Wraps a ConfctrlRequestConfResource as the params field of the get-conference-resource command,
 * with a fixed command id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfResource implements ConfctrlCmdBase {
    public int cmd = 458809;
    public String description = "tup_confctrl_get_conf_resource";
    public Param param;

    public ConfctrlGetConfResource(ConfctrlRequestConfResource params) {
        this.param = new Param();

        this.param.params = params;

    }

    static class Param {
        public ConfctrlRequestConfResource params;
    }

}
