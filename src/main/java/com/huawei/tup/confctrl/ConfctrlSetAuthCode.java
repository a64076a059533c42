/*
 * Builds the set-auth-code command from an account string and a password string. Both are stored
 * unchanged in Param with the command's fixed id and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetAuthCode implements ConfctrlCmdBase {
    public int cmd = 458777;
    public String description = "tup_confctrl_set_auth_code";
    public Param param;

    public ConfctrlSetAuthCode(String account,
                                String password) {
        this.param = new Param();

        this.param.account = account;
        this.param.password = password;

    }

    static class Param {
        public String account;
        public String password;
    }

}
