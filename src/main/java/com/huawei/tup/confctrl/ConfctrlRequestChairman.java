/*
 * Builds the request-chairman command from a chairman password, the conference handle and a number
 * string, in that constructor order. All three are copied unchanged into Param.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestChairman implements ConfctrlCmdBase {
    public int cmd = 458766;
    public String description = "tup_confctrl_request_chairman";
    public Param param;

    public ConfctrlRequestChairman(String password,
                                   int conf_handle,
                                   String number) {
        this.param = new Param();

        this.param.password = password;
        this.param.conf_handle = conf_handle;
        this.param.number = number;

    }

    static class Param {
        public String password;
        public int conf_handle;
        public String number;
    }

}
