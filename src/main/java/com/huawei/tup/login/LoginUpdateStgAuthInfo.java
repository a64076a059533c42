/*
 * Stores a user name and password as plain strings in a nested Param, beside a fixed command code
 * and label, for updating Stg authentication info.
 */
package com.huawei.tup.login;

public class LoginUpdateStgAuthInfo implements LoginCmdBase {
    public int cmd = 0x50017;
    public String description = "tup_login_update_stg_auth_info";
    public Param param;

    public LoginUpdateStgAuthInfo(String user_name, String password){
        param = new Param();
        param.user_name = user_name;
        param.password = password;
    }
    static class Param{
        public String user_name;
        public String password;
    }
}
