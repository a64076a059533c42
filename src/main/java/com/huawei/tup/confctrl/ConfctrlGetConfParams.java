/*
 * Wraps a ConfctrlGetDataconfParams under the field name conf_params. Its description string names
 * the dataconf parameter query rather than matching the class name.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfParams implements ConfctrlCmdBase {
    public int cmd = 458789;
    public String description = "tup_confctrl_get_dataconf_params";
    public Param param;

    public ConfctrlGetConfParams(ConfctrlGetDataconfParams conf_params) {
        this.param = new Param();

        this.param.conf_params = conf_params;

    }

    static class Param {
        public ConfctrlGetDataconfParams conf_params;
    }

}
