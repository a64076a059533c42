/*
 * Builds the p2p_transfer_to_conf command from the call_id of a call and a ConfctrlCreateConfInfo.
 * It also declares Response, which carries a result code and a conf_handle.
 */
package com.huawei.tup.confctrl;

public class ConfctrlP2PTransferToConf implements ConfctrlCmdBase {
    public int cmd = 458771;
    public String description = "tup_confctrl_p2p_transfer_to_conf";
    public Param param;

    public ConfctrlP2PTransferToConf(ConfctrlCreateConfInfo create_conf_info,
                                     int call_id) {
        this.param = new Param();

        this.param.create_conf_info = create_conf_info;
        this.param.call_id = call_id;

    }

    static class Param {
        public ConfctrlCreateConfInfo create_conf_info;
        public int call_id;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int conf_handle;

        }

    }
}
