/*
 * Builds the get_conf_resource_syn command from three strings: a random value, the conference URL
 * and a request body. It also declares Response, which holds a result code, the conf_resource text
 * and a data_len.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfResourceSyn implements ConfctrlCmdBase {
    public int cmd = 458799;
    public String description = "tup_confctrl_get_conf_resource_syn";
    public Param param;

    public ConfctrlGetConfResourceSyn(String random, String conf_url, String attend_conf_reqbody) {
        this.param = new Param();

        this.param.random = random;
        this.param.conf_url = conf_url;
        this.param.attend_conf_reqbody = attend_conf_reqbody;

    }

    static class Param {
        public String random;

        public String conf_url;

        public String attend_conf_reqbody;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int data_len;
            public String conf_resource;
        }

    }
}
