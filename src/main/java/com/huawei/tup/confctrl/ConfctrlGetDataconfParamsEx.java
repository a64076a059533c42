/*
 * Wraps a ConfctrlGetDataconfParams as the get_params argument. It takes the same argument type as
 * ConfctrlGetConfParams but uses a different field name and command id.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetDataconfParamsEx implements ConfctrlCmdBase {
    public int cmd = 458808;
    public String description = "tup_confctrl_get_dataconf_params_ex";
    public Param param;

    public ConfctrlGetDataconfParamsEx(ConfctrlGetDataconfParams get_params) {
        this.param = new Param();

        this.param.get_params = get_params;

    }

    static class Param {
        public ConfctrlGetDataconfParams get_params;
    }

}
