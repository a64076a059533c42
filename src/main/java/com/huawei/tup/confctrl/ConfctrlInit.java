/*
 * Builds the confctrl init command from a log configuration and init parameters. The log
 * configuration is stored under the shorter field name log.
 */
package com.huawei.tup.confctrl;

public class ConfctrlInit implements ConfctrlCmdBase {
    public int cmd = 458753;
    public String description = "tup_confctrl_init";
    public Param param;

    public ConfctrlInit(ConfctrlLogOneConfig log_one_config, ConfctrlInitParam init_param) {
        this.param = new Param();

        this.param.log = log_one_config;
        this.param.init_param = init_param;

    }

    static class Param {
        public ConfctrlLogOneConfig log;
        public ConfctrlInitParam init_param;
    }

}
