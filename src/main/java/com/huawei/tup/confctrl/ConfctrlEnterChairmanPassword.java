/*
 * Builds the enter-chairman-password command from a password string and a conference handle. The
 * constructor takes the password first, matching the field order in Param.
 */
package com.huawei.tup.confctrl;

public class ConfctrlEnterChairmanPassword implements ConfctrlCmdBase {
    public int cmd = 458783;
    public String description = "tup_confctrl_enter_chairman_password";
    public Param param;

    public ConfctrlEnterChairmanPassword(String password,
                                         int conf_handle) {
        this.param = new Param();

        this.param.password = password;
        this.param.conf_handle = conf_handle;

    }


    static class Param {
        public String password;
        public int conf_handle;
    }

}
