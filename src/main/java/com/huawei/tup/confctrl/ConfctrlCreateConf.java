/*
 * Builds the create-conference command from a ConfctrlCreateConfInfo and declares Response, a
 * result code plus a handle, as the shape of the reply.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCreateConf implements ConfctrlCmdBase {
    public int cmd = 458754;
    public String description = "tup_confctrl_create_conf";
    public Param param;

    public ConfctrlCreateConf(ConfctrlCreateConfInfo create_conf_info) {
        this.param = new Param();

        this.param.create_conf_info = create_conf_info;

    }

    static class Param {
        public ConfctrlCreateConfInfo create_conf_info;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int handle;

        }

    }

}
