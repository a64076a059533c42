/*
 * Builds the request-confctrl-right command from a tmp_token, a password, a conference handle and
 * a number. It carries the same fields as ConfctrlRequestChairman plus the leading token string.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestConfctrlRight implements ConfctrlCmdBase {
    public int cmd = 458798;
    public String description = "tup_confctrl_request_confctrl_right";
    public Param param;

    public ConfctrlRequestConfctrlRight(String tmp_token,
                                        String password,
                                        int conf_handle,
                                        String number) {
        this.param = new Param();

        this.param.tmp_token = tmp_token;
        this.param.password = password;
        this.param.conf_handle = conf_handle;
        this.param.number = number;

    }

    static class Param {
        public String tmp_token;
        public String password;
        public int conf_handle;
        public String number;
    }

}
