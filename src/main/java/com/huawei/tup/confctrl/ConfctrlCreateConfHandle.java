/*
 * Builds the command that pairs MCU conference info with a conference id string. It also declares
 * Response, whose RspParam carries a conf_handle alongside the result code.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCreateConfHandle implements ConfctrlCmdBase {
    public int cmd = 458779;
    public String description = "tup_confctrl_create_conf_handle";
    public Param param;

    public ConfctrlCreateConfHandle(ConfctrlMcu mcu_conf_info,
                                    String conf_id) {
        this.param = new Param();

        this.param.mcu_conf_info = mcu_conf_info;
        this.param.conf_id = conf_id;

    }

    static class Param {
        public ConfctrlMcu mcu_conf_info;
        public String conf_id;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int conf_handle;

        }

    }
}
